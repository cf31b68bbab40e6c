/*
 * Writes the engine's messages to Android's log under one fixed tag. Debug and verbose lines are
 * dropped unless the matching LogConfig switch is on at the moment of the call, while info, warn
 * and error always go out.
 */
package com.alravo.core.logger;

import android.util.Log;

/** The engine's log, under one tag; Java callers use the long names, Kotlin the short ones. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    private static final String TAG = "AlraVo";

    public static void info(String msg, Object... args) {
        // With no args the message is written as is, so a stray percent sign in it cannot make
        // String.format throw; only with args is it formatted.
        Log.i(TAG, args.length == 0 ? msg : String.format(msg, args));
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void debug(String msg) {
        if (LogConfig.isDebug()) {
            Log.d(TAG, msg);
        }
    }

    public static void verbose(String msg) {
        if (LogConfig.isVerbose()) {
            Log.v(TAG, msg);
        }
    }

    public static void i(String msg) {
        info(msg);
    }

    public static void w(String msg) {
        warn(msg);
    }

    public static void e(String msg) {
        error(msg);
    }

    public static void d(String msg) {
        debug(msg);
    }

    /**
     * The one instance method, reached through INSTANCE; a null object is written as the text
     * null.
     */
    public void warnObject(Object obj) {
        warn(String.valueOf(obj));
    }
}
