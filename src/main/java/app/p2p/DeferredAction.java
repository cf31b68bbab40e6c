package app.p2p;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 stops and releases a player (and the P2P session it preferred); any other kind calls the
 * target callback with the negated value.
 */
public final class DeferredAction implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final boolean value;

    public DeferredAction(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ExoPlayer player = (ExoPlayer) this.target;
                e2.d_2 it = (e2.d_2) player;
                it.getClass();
                ((H1.E) it).O(false);
                ((H1.E) player).S();
                it.a();
                // A P2P-preferring player's release ends the engine's session, whose stats start again
                // from zero.
                if (this.value) {
                    P2pManager.stop();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Boolean p2 = !this.value;
                ((Function1<Object, Object>) this.target).invoke(p2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
