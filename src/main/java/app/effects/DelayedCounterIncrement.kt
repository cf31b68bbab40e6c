/*
 * Detects when enabled goes from true to false, using flag as the last value seen. The class
 * adapts the suspend body to a two-argument function that takes the continuation second.
 */
package app.effects

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun delayedCounterIncrement(
    enabled: Boolean,
    flag: MutableState<Boolean>,
    counter: MutableIntState,
) {
    // For example, with flag true and enabled false, it waits 80 ms, counter goes from 3 to 4, and
    // flag becomes false.
    if (flag.value) {
        if (!enabled) {
            delay(80)
            counter.intValue++
        }
    }
    // This is written on every run so the next run compares against it. If the coroutine is
    // cancelled during the delay, flag stays true.
    flag.value = enabled
}

/** The LaunchedEffect body DetailComposables.SeriesDetailSheet builds: the end of a load bumps the focus trigger. */
class DelayedCounterIncrement(
    private val enabled: Boolean,
    private val flag: MutableState<Boolean>,
    private val counter: MutableIntState,
    continuation: kotlin.coroutines.Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { delayedCounterIncrement(enabled, flag, counter) })
            .startCoroutineUninterceptedOrReturn(@Suppress("UNCHECKED_CAST") (p2 as kotlin.coroutines.Continuation<Unit>))
}
