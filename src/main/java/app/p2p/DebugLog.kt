/*
 * Writes route-engine lines to Logcat under one tag, and keeps the last player state name in a
 * volatile field so that a value written on the monitor's thread is visible on other threads.
 */
package app.p2p

import android.util.Log

/**
 * The route engine's log, and the player state name the progress monitor last saw (written as
 * stateName, read as playerState).
 */
object DebugLog {
    const val TAG = "P2P_DEBUG"

    @JvmField
    @Volatile
    var playerState: String = "IDLE"

    /**
     * A property view of playerState: both names read and write the same field.
     */
    var stateName: String
        get() = playerState
        set(value) {
            playerState = value
        }

    @JvmStatic
    fun log(line: String) {
        Log.i(TAG, line)
    }

    /**
     * Logs at debug level, while log uses info.
     */
    @JvmStatic
    fun logOnly(line: String) {
        Log.d(TAG, line)
    }
}
