package app.effects

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun delayedInvokeIfEnabled(
    callback: () -> Unit,
    enabled: MutableState<Boolean>,
) {
    if (enabled.value) {
        // Enabled is read before the 550 ms wait, not after.
        delay(550)
        // Unlike the other runners, exceptions here propagate to the caller.
        callback()
    }
}
