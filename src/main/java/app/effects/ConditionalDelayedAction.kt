/*
 * Asks a focus requester for focus 60 ms after start, only when enabled, and discards any
 * exception it throws. The class wraps this suspend body as a two-argument function whose second
 * argument is the caller's continuation.
 */
package app.effects

import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun conditionalDelayedAction(
    enabled: Boolean,
    action: () -> Unit,
) {
    if (!enabled) return
    delay(60)
    runCatching { action() }
}

/** The LaunchedEffect body DetailComposables.EpisodeCard builds: a selected card asks for focus 60 ms later. */
class ConditionalDelayedAction(
    private val enabled: Boolean,
    private val focusRequester: androidx.compose.ui.focus.FocusRequester,
    continuation: kotlin.coroutines.Continuation<*>?,
) : (Any?, Any?) -> Any? {
    /**
     * The result is COROUTINE_SUSPENDED while the delay runs. If p2 is not a Continuation, the
     * cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { conditionalDelayedAction(enabled) { focusRequester.requestFocus() } })
            .startCoroutineUninterceptedOrReturn(@Suppress("UNCHECKED_CAST") (p2 as kotlin.coroutines.Continuation<Unit>))
}
