/*
 * Clears flag whenever the phase is not IDLE. Runs action after 90 ms only in INICIO and only when
 * not loading.
 */
package app.effects

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.flow.FlowPhase
import app.home.HomeUiState
import kotlinx.coroutines.delay

private suspend fun stateGuardedDelayedAction(
    state: State<FlowPhase>,
    flag: MutableState<Boolean>,
    guard: State<HomeUiState>,
    action: () -> Unit,
) {
    // This comes before the INICIO check, so INICIO also clears flag.
    if (state.value != FlowPhase.IDLE) flag.value = false
    if (state.value != FlowPhase.INICIO) return
    if (guard.value.isLoading) return
    delay(90)
    runCatching { action() }
}
