/*
 * Runs as a coroutine body that, while the route stays DIRECT_EMERGENCY, periodically tries to
 * bring a local P2P route back. Each cycle waits fifteen minutes and asks P2pManager for fresh
 * routes. If one of them is P2P_LOCAL, it polls every two seconds for up to a minute until
 * P2pManager reports a connection with peers. On success it publishes a route list headed by the
 * P2P route and writes promotionCounter. The probeStarted flag lets the finally block stop a probe
 * that cancellation leaves running.
 */
package app.p2p

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class P2pReentryProbe(
    private val emergencyEnabled: Boolean,
    private val probeEnabled: Boolean,
    private val deviceName: String?,
    private val streamKey: String?,
    private val channelId: String?,
    private val clientId: String?,
    private val routeState: L.c0_2<Any?>,
    private val promotedRoute: L.c0_2<Any?>,
    private val promotionCounter: L.h0_2
) : (Any?, Any?) -> Any? {

    /** The LaunchedEffect body: runs [start] in the effect's coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (this::start as suspend () -> Unit).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun start() {
        val routeType = (routeState.getValue() as RouteEntry?)?.type
        // A null or whitespace-only device name or stream key counts as absent, so the probe never
        // starts without both.
        val hasDeviceName = !(deviceName == null || deviceName.isBlank())
        val hasStreamKey = !(streamKey == null || streamKey.isBlank())
        // Only run if conditions are met
        if (!emergencyEnabled || !probeEnabled || routeType != RouteType.DIRECT_EMERGENCY ||
            !hasDeviceName || !hasStreamKey) return

        var probeStarted = false
        try {
            // The route type is reread on every pass, so a route change made elsewhere ends the
            // loop at the next check.
            while ((routeState.getValue() as RouteEntry?)?.type == RouteType.DIRECT_EMERGENCY) {
                DebugLog.log("P2P_REENTRY_SCHEDULED delayMs=900000")
                // Wait 15 minutes before probing for P2P
                delay(900_000L)

                // Checked again after the long wait, since the route may have left emergency mode
                // during those fifteen minutes.
                if ((routeState.getValue() as RouteEntry?)?.type != RouteType.DIRECT_EMERGENCY) break

                val routes = P2pManager.buildRoutes(deviceName, clientId, streamKey, probeEnabled)
                val p2pRoute = routes.firstOrNull { it.type == RouteType.P2P_LOCAL }
                // With no P2P route this cycle, P2pManager is stopped and the loop goes straight
                // to another fifteen-minute wait.
                if (p2pRoute == null) {
                    P2pManager.stop()
                    DebugLog.log("P2P_REENTRY_SKIPPED reason=NO_P2P_ROUTE")
                    continue
                }

                // Set before polling, so a cancellation inside the poll loop reaches the finally
                // block with a probe to tear down.
                probeStarted = true
                // The deadline uses the monotonic clock; with two-second polls the loop checks
                // about 30 times before it times out.
                val deadline = SystemClock.elapsedRealtime() + 60_000L
                DebugLog.log("P2P_REENTRY_PROBE_STARTED timeoutMs=60000")

                while ((routeState.getValue() as RouteEntry?)?.type == RouteType.DIRECT_EMERGENCY &&
                    SystemClock.elapsedRealtime() < deadline
                ) {
                    if (P2pManager.connected && P2pManager.peers > 0) {
                        // Cleared before returning so the finally block leaves the newly promoted
                        // P2P session running.
                        probeStarted = false
                        // Put the P2P route first, followed by every non-P2P route
                        promotedRoute.setValue(buildList {
                            add(p2pRoute)
                            addAll(routes.filter { it.type != RouteType.P2P_LOCAL })
                        })
                        DebugLog.log("P2P_REENTRY_PROMOTED peers=${P2pManager.peers}")
                        promotionCounter.h(promotionCounter.g() + 1)
                        return
                    }
                    delay(2_000L)
                }

                // Reached when the deadline passed or the route left DIRECT_EMERGENCY; the outer
                // condition then decides whether another cycle follows.
                P2pManager.stop()
                probeStarted = false
                DebugLog.log("P2P_REENTRY_PROBE_TIMEOUT connected=${P2pManager.connected} peers=${P2pManager.peers}")
            }
        } finally {
            // A probe that was left running is torn down
            if (probeStarted) {
                P2pManager.stop()
                DebugLog.log("P2P_REENTRY_PROBE_CANCELLED")
            }
        }
    }
}
