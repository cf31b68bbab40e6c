/*
 * Static, non-instantiable helper that writes each line at info level under the P2P_SDK tag.
 */
package app.p2p;

import android.util.Log;

/**
 * The P2P engine's lifecycle log, written under one tag.
 */
public final class SdkLogger {
    public static final String tag = "P2P_SDK";

    private SdkLogger() {
    }

    public static void log(String line) {
        Log.i(tag, line);
    }
}
