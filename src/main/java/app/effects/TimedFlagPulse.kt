/*
 * Raises flag for four seconds. If the coroutine is cancelled during the delay, flag stays true.
 */
package app.effects

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun timedFlagPulse(flag: MutableState<Boolean>) {
    flag.value = true
    delay(4_000)
    flag.value = false
}
