/*
 * Waits 80 ms, then runs action and discards any exception.
 */
package app.effects

import kotlinx.coroutines.delay

private suspend fun delayedRunnerAlt(action: () -> Unit) {
    delay(80)
    runCatching { action() }
}
