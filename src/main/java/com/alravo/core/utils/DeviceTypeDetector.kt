/*
 * Sorts the running device into TV, tablet or phone. The TV UI mode wins first, and otherwise the
 * smallest screen width decides.
 */
package com.alravo.core.utils

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

object DeviceTypeDetector {
    fun detectDeviceType(context: Context): DeviceType {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            return DeviceType.TV
        }

        val configuration = context.resources.configuration
        val smallestScreenWidthDp = configuration.smallestScreenWidthDp

        // The cut is inclusive: a smallest width of 600 dp is a tablet, and 599 dp is a phone.
        return if (smallestScreenWidthDp >= MIN_TABLET_DP) {
            DeviceType.TABLET
        } else {
            DeviceType.PHONE
        }
    }

    private const val MIN_TABLET_DP = 600

    enum class DeviceType {
        PHONE,
        TABLET,
        TV
    }
}
