/*
 * Sets flag to true 70 ms after the coroutine starts.
 */
package app.effects

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun delayedTrueSetter(flag: MutableState<Boolean>) {
    delay(70)
    flag.value = true
}
