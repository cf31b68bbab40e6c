package app.p2p;

import android.util.Log;

/**
 * The route engine's log, and the player state name the progress monitor last saw.
 */
public final class DebugLog {
    public static final String TAG = "P2P_DEBUG";

    public static volatile String stateName = "IDLE";

    private DebugLog() {
    }

    public static void log(String line) {
        Log.i(TAG, line);
    }

    public static void logOnly(String line) {
        Log.d(TAG, line);
    }
}
