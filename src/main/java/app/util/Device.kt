package app.util

import android.content.Context
import com.alravo.core.utils.DeviceTypeDetector

/** True on a TV (leanback) device; DeviceTypeDetector tells. */
fun isTvDevice(context: Context): Boolean =
    DeviceTypeDetector.detectDeviceType(context) == DeviceTypeDetector.DeviceType.TV
