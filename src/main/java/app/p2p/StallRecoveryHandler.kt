/*
 * Watches the active route for frozen video and recovers in bounded steps. After a 2 s start delay
 * it checks every 2 s for 30 s without a new frame, but only while the plan is PLAYING and the
 * player wants to play and has not ended. A P2P route may first refresh its loopback URL and
 * restart. Other routes restart in place while retryAction allows it; after that, the plan's
 * onPlayerError picks the next route. A restart returns early and keeps the counters, while any
 * fallback resets the retry and restart counters before the coroutine ends.
 */
package app.p2p

import android.os.SystemClock
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class StallRecoveryHandler(
    private val player: ExoPlayer,
    private val controller: RoutePlan,
    private val routeState: L.c0_2<Any?>,
    private val lastFrameTimeMs: L.c0_2<Any?>,
    private val frameCounter: L.i0_2,
    private val frameTrackingActive: L.c0_2<Any?>,
    private val restartCounter: L.h0_2,
    private val currentRouteState: L.c0_2<Any?>,
    private val stallRestartCounter: L.h0_2,
    private val retryCounter: L.h0_2
) : (Any?, Any?) -> Any? {

    /** The LaunchedEffect body: runs [start] in the effect's coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (this::start as suspend () -> Unit).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun start() {
        // The route is captured once, so every later check uses this route's type even if
        // routeState changes.
        val route = routeState.getValue() as RouteEntry? ?: return
        delay(2_000L)

        while (true) {
            val now = SystemClock.elapsedRealtime()
            val sinceLastFrame = now - (lastFrameTimeMs.getValue() as Number).toLong()
            val sincePlaying = now - frameCounter.g()
            val isPlaying = player.playWhenReady
            val playbackState = player.playbackState
            val hasPlayback = isPlaying && playbackState != Player.STATE_ENDED
            val frameTracking = frameTrackingActive.getValue() as Boolean

            // Both ages must reach 30 s when frame tracking is on. For example, frames 31 s old
            // with the frameCounter age at 10 s do not count, while with tracking off the frame
            // age alone decides.
            val threshold = sinceLastFrame >= STALL_TIMEOUT_MS &&
                (!frameTracking || sincePlaying >= STALL_TIMEOUT_MS)

            val routeType = route.type
            // A recently started P2P session gets a grace period before it counts as stalled
            val p2pWarmingUp = if (routeType == RouteType.P2P_LOCAL) {
                // Runtime is clamped at zero before conversion, so a start time later than now
                // counts as 0 ms and the route is still warming up.
                val p2pRuntime = System.nanoTime() - P2pManager.startNanos
                TimeUnit.NANOSECONDS.toMillis(p2pRuntime.coerceAtLeast(0L)) < STALL_TIMEOUT_MS
            } else {
                false
            }
            // A P2P route that started less than 30 s ago is never treated as stalled, even past
            // the frame threshold.
            val stalled = threshold && (routeType != RouteType.P2P_LOCAL || !p2pWarmingUp)

            if (controller.state == PlanState.PLAYING && hasPlayback && stalled) {
                (player as H1.E).S()

                // A P2P stall while retryAction still returns RESTART_CURRENT: the loopback URL is
                // refreshed and the current route restarted.
                if (route.type == RouteType.P2P_LOCAL &&
                    retryAction(route.type, restartCounter.g()) == RetryAction.RESTART_CURRENT
                ) {
                    writeIntValue(restartCounter.g() + 1, restartCounter)
                    android.util.Log.w("VideoPlayer", "P2P video stalled; restarting tracker and current route")
                    DebugLog.logOnly("PRE_P2P_STALL_RECOVERY")
                    val refreshedUrl = P2pManager.loopbackUrl("video_frames_stalled").url
                    // A refreshed URL replaces the playing one, and the coroutine returns without
                    // the resets below, so the raised restart count carries into the next stall.
                    if (refreshedUrl != null) {
                        currentRouteState.setValue(refreshedUrl)
                        stallRestartCounter.h(stallRestartCounter.g() + 1)
                        return
                    }
                    android.util.Log.w("VideoPlayer", "P2P loopback refresh failed; advancing to fallback")
                    // Without a URL the P2P session is stopped, and the plan moves on as if the
                    // player had failed.
                    P2pManager.stop()
                    val next = controller.onPlayerError("loopback_refresh_failed")
                    routeState.setValue(next)
                    currentRouteState.setValue(next?.next)
                } else {
                    // A P2P route whose restart budget is spent falls back directly instead of
                    // refreshing again.
                    if (route.type == RouteType.P2P_LOCAL) {
                        android.util.Log.w("VideoPlayer", "P2P video still stalled after recovery; advancing to fallback")
                        DebugLog.logOnly("PRE_FALLBACK_STALL")
                        P2pManager.stop()
                        val next = controller.onPlayerError("playback_stalled")
                        routeState.setValue(next)
                        currentRouteState.setValue(next?.next)
                    } else {
                        // Non-P2P routes restart in place while retryAction returns
                        // RESTART_CURRENT for the current count, which rises by one with each
                        // restart.
                        val action = retryAction(route.type, restartCounter.g())
                        if (action == RetryAction.RESTART_CURRENT) {
                            writeIntValue(restartCounter.g() + 1, restartCounter)
                            android.util.Log.w("VideoPlayer", "Video frames stalled on ${route.type}; restarting current route")
                            stallRestartCounter.h(stallRestartCounter.g() + 1)
                            return
                        }

                        android.util.Log.e("VideoPlayer", "Video frames still stalled on ${route.type} after bounded recovery; advancing or stopping")
                        // With restarts exhausted, onPlayerError picks the next route; if that is
                        // null, both route states are set to null.
                        val next = controller.onPlayerError("video_frames_stalled")
                        routeState.setValue(next)
                        currentRouteState.setValue(next?.next)
                    }
                }
                // Reached only after a fallback, so the next route starts with zeroed retry and
                // restart counts.
                setIntValue(0, retryCounter)
                writeIntValue(0, restartCounter)
                return
            }

            delay(2_000L)
        }
    }

    companion object {
        /**
         * Thirty seconds, used both as the no-frame threshold and as the P2P warm-up window.
         */
        const val STALL_TIMEOUT_MS = 30_000L
    }
}
