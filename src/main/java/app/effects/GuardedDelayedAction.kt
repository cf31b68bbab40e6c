/*
 * Runs action 100 ms later unless loading at start. Loading is not checked again after the delay.
 */
package app.effects

import androidx.compose.runtime.State
import app.home.HomeUiState
import kotlinx.coroutines.delay

private suspend fun guardedDelayedAction(
    state: State<HomeUiState>,
    action: () -> Unit,
) {
    if (state.value.isLoading) return
    delay(100)
    runCatching { action() }
}
