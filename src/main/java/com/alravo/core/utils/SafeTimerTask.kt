/*
 * Runs the block and logs any Exception's stack trace. An uncaught exception would otherwise kill
 * the Timer's thread and cancel its other scheduled tasks. Errors that are not Exceptions still
 * propagate.
 */
package com.alravo.core.utils

import com.alravo.core.logger.Logger
import java.util.TimerTask

/** A TimerTask whose failure is logged instead of killing the Timer's thread. */
class SafeTimerTask(private val block: () -> Unit) : TimerTask() {
    override fun run() {
        try {
            block()
        } catch (e: Exception) {
            Logger.e(e.stackTraceToString())
        }
    }
}
