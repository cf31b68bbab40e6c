/*
 * Polls the player every 500 ms until the coroutine is cancelled. On each tick it publishes a
 * state name, the clamped position and the buffered lead into shared holders, and passes position
 * and duration to progressListener. Forward movement of more than 250 ms since the last recorded
 * position counts as real progress and updates the last position and the time it was seen. If the
 * plan is not yet PLAYING at that point, it calls onPlaying and logs the first frame with source
 * media_progress.
 */
package app.p2p

import android.os.SystemClock
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicLong

class PlaybackProgressMonitor(
    private val player: ExoPlayer,
    private val positionMs: AtomicLong,
    private val bufferedMs: AtomicLong,
    private val controller: RoutePlan,
    private val progressListener: (Long, Long) -> Unit,
    private val lastPositionMs: L.c0_2<Any?>,
    private val lastUpdateMs: L.c0_2<Any?>,
    private val channelId: String,
    private val routeHost: String?,
    private val routeKey: String,
    private val routeState: L.c0_2<Any?>,
    private val tracker: L.i0_2,
    private val currentRouteState: L.c0_2<Any?>,
    private val bufferedAheadState: L.c0_2<Any?>
) : (Any?, Any?) -> Any? {

    /** The LaunchedEffect body: runs [start] in the effect's coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (this::start as suspend () -> Unit).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun start() {
        while (true) {
            val state = player.playbackState
            DebugLog.stateName = when (state) {
                Player.STATE_IDLE -> "IDLE"
                Player.STATE_BUFFERING -> "BUFFERING"
                Player.STATE_READY -> "READY"
                Player.STATE_ENDED -> "ENDED"
                else -> "UNKNOWN"
            }

            // Clamped at zero because the player can report negative values; an unset duration
            // likewise becomes 0.
            val position = player.currentPosition.coerceAtLeast(0L)
            val duration = player.duration.coerceAtLeast(0L)
            positionMs.set(position)

            val bufferedPosition = player.bufferedPosition
            // The buffered lead is how far loading runs ahead of playback: buffered 12000 at
            // position 9500 gives 2500, and a buffered position behind the playhead gives 0.
            bufferedMs.set((bufferedPosition - position).coerceAtLeast(0L))

            val lastPositionValue = (lastPositionMs.getValue() as Number).toLong()
            // The 250 ms margin keeps jitter from counting as progress: from a recorded 1000, a
            // position of 1200 is ignored while 1300 is recorded.
            if (position > lastPositionValue + 250) {
                lastPositionMs.setValue(position)
                lastUpdateMs.setValue(SystemClock.elapsedRealtime())
                // Guarded by the plan state, so onPlaying and the first-frame log are skipped
                // while the plan already reports PLAYING.
                if (controller.state != PlanState.PLAYING) {
                    controller.onPlaying()
                    logFirstFrame(
                        channelId,
                        routeHost,
                        routeKey,
                        routeState,
                        tracker,
                        currentRouteState,
                        "media_progress"
                    )
                    val entry = currentRouteState.getValue() as RouteEntry?
                    val type = entry?.type ?: "UNKNOWN"
                    DebugLog.log("ROUTE_START_CONFIRMED source=media_progress route=$type")
                }
            }

            bufferedAheadState.setValue(position)
            progressListener.invoke(position, duration)
            delay(500L)
        }
    }
}
