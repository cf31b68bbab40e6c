/*
 * Sets flag to true 80 ms after start, only when enabled.
 */
package app.effects

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun conditionalDelayedSetter(
    enabled: Boolean,
    flag: MutableState<Boolean>,
) {
    if (enabled) {
        delay(80)
        flag.value = true
    }
}
