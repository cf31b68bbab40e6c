package app.effects

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun delayedCounterIncrement(
    enabled: Boolean,
    flag: MutableState<Boolean>,
    counter: MutableIntState,
) {
    // Counts only a true-to-false transition of enabled.
    if (flag.value) {
        if (!enabled) {
            delay(80)
            counter.intValue++
        }
    }
    // Records enabled for the next call; cancellation during delay skips this.
    flag.value = enabled
}
