/*
 * Job that, unless skipDelay is set, turns timeoutMs into a position through a.a_2.B with 0,
 * publishes it on timeoutFlow and passes it with 5 to the player's i method. h runs m at once on a
 * copy that k makes for the given continuation.
 */
package app.p2p;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function2;

public final class PlaybackTimeoutJob extends R3.i_2 implements Function2<Object, Object, Object> {
    public final Long timeoutMs;
    public final ExoPlayer player;
    public final L.c0_2 timeoutFlow;
    public final boolean skipDelay;

    public PlaybackTimeoutJob(boolean skipDelay, Long timeoutMs, ExoPlayer player, L.c0_2 timeoutFlow, P3.d_2 continuation) {
        super(2, continuation);
        this.skipDelay = skipDelay;
        this.timeoutMs = timeoutMs;
        this.player = player;
        this.timeoutFlow = timeoutFlow;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((PlaybackTimeoutJob)this.k((P3.d_2)continuation, (j4.C_2)scope)).m(kotlin.Unit.INSTANCE);

    }

    @Override
    public final P3.d_2 k(P3.d_2 continuation, Object scope) {
        ExoPlayer player = this.player;
        L.c0_2 timeoutFlow = this.timeoutFlow;
        return new PlaybackTimeoutJob(this.skipDelay, this.timeoutMs, player, timeoutFlow, continuation);
    }

    @Override
    public final Object m(Object result) {
        a.a_2.n0(result);
        if (!this.skipDelay) {
            Number timeout = this.timeoutMs;
            // A null timeoutMs makes the job do nothing, just as skipDelay does.
            if (timeout != null) {
                long position = a.a_2.B(timeout.longValue(), 0L);
                Long boxedPosition = position;
                // The flow is updated before the player call, so observers already see the new
                // value if that call throws.
                this.timeoutFlow.setValue(boxedPosition);
                ((e2.d_2)this.player).i(5, position);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
