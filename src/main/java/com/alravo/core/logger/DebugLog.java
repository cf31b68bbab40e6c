/*
 * Ties per-message tracing to LogConfig's verbose switch, not to its debug one.
 */
package com.alravo.core.logger;

/** Whether the schedulers trace each peer message. */
public final class DebugLog {
    public static boolean isEnabled() {
        return LogConfig.isVerbose();
    }
}
