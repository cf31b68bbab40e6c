/*
 * Application entry point that sets up the image loader and the peer-to-peer streaming engine, and
 * reports engine errors. onCreate detects whether the device is a TV and whether its heap is
 * tight, picks a memory policy, builds an HTTP client and an engine config, and initializes the
 * engine. On success it registers a listener that routes exceptions from every engine layer into
 * reportEngineFailure. That method classifies the message, logs it and saves it through
 * writeDiagnostic, which also stores the initialization status.
 */
package com.cyvilix.tv

import app.callbacks.AppCallbacks

import app.home2.HttpConfig
import app.home2.RetryInterceptor

import app.p2p.MemoryPolicy
import app.p2p.SdkLogger
import app.p2p.Telemetry

import app.tasks.BackgroundTask

import android.app.ActivityManager
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build

import com.alravo.core.p2p.EngineExceptionListener
import com.alravo.core.p2p.P2pConfig
import com.alravo.core.tracking.TrackerZone
import com.alravo.core.utils.EngineException
import com.alravo.sdk.AlraVo

import java.io.File
import java.util.Locale

class CyviLixApp : Application(), AppCallbacks, coil.ImageLoaderFactory {

    /** The app's image loader: a poster's URL goes through UrlNormalizer before it loads. */
    override fun newImageLoader() = coil.ImageLoader.Builder(this).components { add(app.discovery.UrlNormalizer(), String::class.java) }.build()

    /**
     * Builds lowercase text from the exception message and its cause's message, with a missing
     * message becoming empty. It classifies the text by the first keyword group that matches, so
     * order matters: "connect timed out" becomes timeout rather than network, and text with no
     * keyword is unclassified. The layer name maps to a log event, and only tracker and signal
     * failures reach Telemetry.
     */
    fun reportEngineFailure(layer: String, exception: EngineException) {
        val text = "${exception.message ?: ""} ${exception.cause?.message ?: ""}".lowercase(Locale.ROOT)
        val category = when {
            text.contains("401") || text.contains("unauthor") -> "unauthorized"
            text.contains("403") || text.contains("forbidden") -> "forbidden"
            text.contains("timeout") || text.contains("timed out") -> "timeout"
            text.contains("unknown host") || text.contains("resolve") || text.contains("dns") -> "dns"
            text.contains("connect") || text.contains("network") || text.contains("socket") -> "network"
            else -> "unclassified"
        }
        val event = when (layer) {
            "tracker" -> "TRACKER_EXCEPTION"
            "signal" -> "SIGNAL_EXCEPTION"
            "scheduler" -> "SCHEDULER_EXCEPTION"
            else -> "OTHER_EXCEPTION"
        }
        SdkLogger.log("$event type=EngineException message=$category")
        if (Telemetry.isEnabled && (layer == "tracker" || layer == "signal")) {
            Telemetry.record("${layer}_exception")
        }
        android.util.Log.i(
            P2P_PRE_SIGNAL_TAG,
            "[$P2P_PRE_SIGNAL_TAG] $event type=EngineException category=$category",
        )
        writeDiagnostic("failure:$layer:$category")
        // The fallback value is only written to the log line below.
        val fallback = "direct"
        android.util.Log.w(
            "CyviLixApp",
            "SwarmCloud connection failure; layer=$layer; fallback=$fallback",
        )
    }

    /**
     * Writes a timestamped status line to external app storage, or to internal storage when there
     * is none. writeText replaces the file, so only the latest status is kept, and runCatching
     * swallows any I/O failure.
     */
    fun writeDiagnostic(status: String) {
        runCatching {
            val root = getExternalFilesDir(null) ?: filesDir
            val file = File(root, "swarm-diagnostic.txt")
            file.writeText("${System.currentTimeMillis()} $status\n")
        }
    }

    override fun onCreate() {
        super.onCreate()
        SdkLogger.log(SDK_INIT_START)
        SdkLogger.log("SDK_VERSION=3.14.0")
        SdkLogger.log("APP_CONTEXT=$packageName")
        // True when the UI mode is television or the leanback feature is present; it feeds
        // isSetTopBox and the log lines.
        val televisionMode = (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
            .currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        val token = "YOUR_P2P_TOKEN"
        if (token.isBlank()) {
            SdkLogger.log("SDK_INIT_FAILED reason=TOKEN_MISSING")
            android.util.Log.i(
                "CyviLixApp",
                "SwarmCloud disabled: no local token; setTopBox=$televisionMode",
            )
        } else {
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val memoryCacheLimit = Runtime.getRuntime().maxMemory()
            val isAfts = Build.MANUFACTURER.equals("Amazon", ignoreCase = true) &&
                Build.MODEL.equals("AFTSS", ignoreCase = true)
            // maxMemory is the heap ceiling, not device RAM. Example: a 256 MiB heap on a device
            // that is not flagged low-RAM and is not the matched manufacturer and model is
            // unconstrained, while a heap of 192 MiB or less is constrained.
            val constrained = activityManager.isLowRamDevice || isAfts || memoryCacheLimit <= 192L * 1024L * 1024L
            // Constrained devices get the smaller policy, with 128 MiB instead of 512 MiB for its
            // byte-sized limit and lower counts.
            val playLimit = when {
                !constrained -> MemoryPolicy(
                    8,
                    512L * 1024L * 1024L,
                    30,
                    4,
                )
                else -> MemoryPolicy(
                    3,
                    128L * 1024L * 1024L,
                    12,
                    2,
                )
            }
            // heapMb uses whole-MiB division, so a heap of 201326592 bytes logs 192.
            SdkLogger.log(
                "SDK_MEMORY_POLICY heapMb=${memoryCacheLimit / (1024L * 1024L)} " +
                    "cacheSegments=${playLimit.memoryCacheSegments} " +
                    "playlistFiles=${playLimit.maxMediaFilesInPlaylist} " +
                    "peers=${playLimit.maxPeerConnections}",
            )
            val httpClient = HttpConfig.get()
            // The interceptor goes only on this derived builder, so the client returned by
            // HttpConfig.get stays unchanged.
            val httpBuilder = httpClient.newBuilder()
            httpBuilder.addInterceptor(RetryInterceptor(1))
            val networkInterceptor = httpBuilder.build()
            val engineConfig = P2pConfig.Builder()
                .trackerZone(TrackerZone.USA)
                .httpHeadersForHls(HttpConfig.httpHeaders)
                .okHttpClient(networkInterceptor)
                .useHttpRange(false)
                .insertTimeOffsetTag(0.0)
                .isSetTopBox(televisionMode)
                .downloadOnly(false)
                .maxPeerConnections(playLimit.maxPeerConnections)
                .memoryCacheCountLimit(playLimit.memoryCacheSegments)
                .maxMediaFilesInPlaylist(playLimit.maxMediaFilesInPlaylist)
                // Lokaler Engine-Cache begrenzt.
                .diskCacheLimit(playLimit.diskCacheBytes)
                .build()
            // Any exception from init is caught so startup continues; the failure path only logs.
            runCatching {
                AlraVo.init(this, token, engineConfig)
            }.onSuccess {
                SdkLogger.log(SDK_INIT_SUCCESS)
                android.util.Log.i(
                    P2P_PRE_SIGNAL_TAG,
                    "[$P2P_PRE_SIGNAL_TAG] CONFIG tracker=USA signal=$SIGNAL_SDK_DEFAULT",
                )
                // Every engine layer reports through the same handler, tagged with its layer name.
                AlraVo.getInstance()?.registerExceptionListener(object : EngineExceptionListener {
                    override fun onTrackerException(e: EngineException) = reportEngineFailure("tracker", e)
                    override fun onSignalException(e: EngineException) = reportEngineFailure("signal", e)
                    override fun onSchedulerException(e: EngineException) = reportEngineFailure("scheduler", e)
                    override fun onOtherException(e: EngineException) = reportEngineFailure("other", e)
                })
                writeDiagnostic("initialized")
                android.util.Log.i("CyviLixApp", "SwarmCloud initialized; setTopBox=$televisionMode")
            }.onFailure {
                SdkLogger.log("SDK_INIT_FAILED reason=ENGINE_INIT_ERROR")
                android.util.Log.w(
                    "CyviLixApp",
                    "SwarmCloud initialization failed; direct playback remains available",
                )
            }
        }
        // These threads start on every path, including when the token is blank or init failed.
        Thread(BackgroundTask(this, 0), "cyvilix-p2p-config").start()
        Thread(BackgroundTask(this, 1), "cyvilix-telemetry").start()
    }

    private companion object {
        private const val P2P_PRE_SIGNAL_TAG = "P2P_PRE_SIGNAL"
        private const val SDK_INIT_START = "SDK_INIT_START"
        private const val SDK_INIT_SUCCESS = "SDK_INIT_SUCCESS"
        private const val SIGNAL_SDK_DEFAULT = "SDK_DEFAULT"
    }
}
