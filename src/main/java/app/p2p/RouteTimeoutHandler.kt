/*
 * Waits for the current route's own timeoutMs and acts only if the plan has not reached PLAYING by
 * then. shouldFallback decides from the route type and the timeout count. A true result raises the
 * count, moves currentRouteState to the route's next value and logs a retry. Otherwise it stops
 * any P2P session, takes the replacement from fallbackOnFailure and zeroes both counters.
 */
package app.p2p

import H1.E
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class RouteTimeoutHandler(
    private val controller: RoutePlan,
    private val allowFallback: Boolean,
    private val player: ExoPlayer,
    private val routeState: L.c0_2<Any?>,
    private val timeoutCounter: L.h0_2,
    private val currentRouteState: L.c0_2<Any?>,
    private val retryCounter: L.h0_2,
    private val fallbackCounter: L.h0_2
) : (Any?, Any?) -> Any? {

    /** The LaunchedEffect body: runs [start] in the effect's coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (this::start as suspend () -> Unit).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun start() {
        // With no route set there is nothing to time out.
        val route = routeState.getValue() as RouteEntry? ?: return

        delay(route.timeoutMs)

        // Playback started in time, so the route is kept and no counters change.
        if (controller.state == PlanState.PLAYING) return

        val type = route.type
        val attempt = timeoutCounter.g()
        val retry = shouldFallback(allowFallback, type, "route_timeout", attempt)

        if (retry) {
            setIntValue(timeoutCounter.g() + 1, timeoutCounter)
            currentRouteState.setValue(route.next)
            retryCounter.h(retryCounter.g() + 1)
            DebugLog.log(
                "LIVE_ROUTE_RETRY route=${route.type} attempt=${timeoutCounter.g()} error=route_timeout"
            )
            return
        }

        (player as E).S()
        if (type == RouteType.P2P_LOCAL) {
            P2pManager.stop()
        }
        val next = controller.fallbackOnFailure("route_timeout", true)
        routeState.setValue(next)
        currentRouteState.setValue(next?.next)
        // Both counters restart at zero so the replacement route begins its own retry sequence.
        setIntValue(0, timeoutCounter)
        writeIntValue(0, fallbackCounter)
    }
}
