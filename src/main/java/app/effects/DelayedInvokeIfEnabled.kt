/*
 * Calls callback 550 ms later when enabled is true at start. Setting it false afterwards does not
 * stop the call; only cancellation does. The class wraps this for a caller that passes the
 * continuation second.
 */
package app.effects

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun delayedInvokeIfEnabled(
    callback: () -> Unit,
    enabled: MutableState<Boolean>,
) {
    if (enabled.value) {
        delay(550)
        // There is no runCatching here, so an exception from callback reaches the coroutine.
        callback()
    }
}

/** The LaunchedEffect body DetailComposables.EpisodeCard builds: focus held 550 ms reports the episode. */
class DelayedInvokeIfEnabled(
    private val callback: () -> Any?,
    private val enabled: MutableState<Boolean>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { delayedInvokeIfEnabled({ callback.invoke() }, enabled) })
            .startCoroutineUninterceptedOrReturn(@Suppress("UNCHECKED_CAST") (p2 as kotlin.coroutines.Continuation<Unit>))
}
