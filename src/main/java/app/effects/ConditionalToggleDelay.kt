/*
 * Runs the action after a delay, then clears flag. Force only sets flag. Skip, or no
 * pendingRequest, ends the call with nothing changed.
 */
package app.effects

import androidx.compose.runtime.MutableState
import app.home.HomeUiState
import kotlinx.coroutines.delay

private suspend fun conditionalToggleDelay(
    force: Boolean,
    skip: Boolean,
    config: HomeUiState,
    flag: MutableState<Boolean>,
    action: () -> Unit,
) {
    if (force) {
        flag.value = true
        return
    }

    if (skip) return
    if (config.pendingRequest == null) return

    // Wait longer when the flag is already set.
    val shouldDelay = flag.value
    if (shouldDelay) {
        delay(120)
    } else {
        delay(60)
    }
    runCatching { action() }

    // Still runs when the action threw, because runCatching swallows the exception.
    flag.value = false
}
