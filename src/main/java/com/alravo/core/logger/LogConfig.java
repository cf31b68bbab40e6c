/*
 * Holds two process-wide switches, volatile so a change made on any thread is seen by the next log
 * call; isDebug and isDebugEnabled read the same field.
 */
package com.alravo.core.logger;

/** Whether the engine writes its debug and verbose lines. */
public final class LogConfig {
    public static volatile boolean debug;
    public static volatile boolean verbose;

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isDebugEnabled() {
        return debug;
    }

    public static boolean isVerbose() {
        return verbose;
    }
}
