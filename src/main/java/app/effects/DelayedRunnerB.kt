/*
 * Waits 60 ms, then runs action and discards any exception.
 */
package app.effects

import kotlinx.coroutines.delay

private suspend fun delayedRunnerB(action: () -> Unit) {
    delay(60)
    runCatching { action() }
}
