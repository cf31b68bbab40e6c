/*
 * Schedules one retry of the route cycle when it is enabled, no route is set, the plan has FAILED
 * and a non-blank reason exists. The wait grows with the attempt number. The same conditions are
 * checked again after the wait, so a route chosen in the meantime cancels the retry.
 */
package app.p2p

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class RouteCycleRetry(
    private val enabled: Boolean,
    private val controller: RoutePlan,
    private val reason: String?,
    private val routeState: L.c0_2<Any?>,
    private val attemptCounter: L.h0_2,
    private val retryCounter: L.h0_2
) : (Any?, Any?) -> Any? {

    /** The LaunchedEffect body: runs [start] in the effect's coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (this::start as suspend () -> Unit).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun start() {
        if (enabled && routeState.getValue() == null && controller.state == PlanState.FAILED) {
            if (reason != null && !reason.isBlank()) {
                val attempt = attemptCounter.g() + 1
                // Backoff by attempt number: 1 waits 5 s, 2 waits 15 s, 3 waits 30 s, and 4 or
                // later waits 60 s. A stored count of 2 makes attempt 3 with a 30 s wait.
                val delayMs = when {
                    attempt <= 1 -> 5_000L
                    attempt == 2 -> 15_000L
                    attempt == 3 -> 30_000L
                    else -> 60_000L
                }
                DebugLog.log("LIVE_ROUTE_CYCLE_RETRY_SCHEDULED attempt=$attempt delayMs=$delayMs")
                delay(delayMs)
                if (routeState.getValue() == null && controller.state == PlanState.FAILED) {
                    P2pManager.stop()
                    // The attempt number is stored only when the retry actually fires, so a wait
                    // that ends with the conditions gone does not advance the backoff.
                    attemptCounter.h(attempt)
                    DebugLog.log("LIVE_ROUTE_CYCLE_RETRY_ATTEMPT attempt=$attempt")
                    retryCounter.h(retryCounter.g() + 1)
                }
            }
        }
    }
}
