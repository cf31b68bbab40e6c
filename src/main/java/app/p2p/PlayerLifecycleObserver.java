/*
 * Pauses the player on lifecycle events of ordinal 4, noting whether it was actually playing. On
 * ordinal 1 it resumes the player only if it was playing, optionally seeking first. The shared
 * flag carries that answer from one event to the next.
 */
package app.p2p;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleObserver implements androidx.lifecycle.r {
    public final kotlin.jvm.internal.Ref.BooleanRef wasPlaying;
    public final ExoPlayer player;
    public final boolean restartOnStart;

    public PlayerLifecycleObserver(kotlin.jvm.internal.Ref.BooleanRef flagRef, ExoPlayer player, boolean restartOnStart) {
        this.wasPlaying = flagRef;
        this.player = player;
        this.restartOnStart = restartOnStart;
    }

    @Override
    public final void e(androidx.lifecycle.t_2 owner, androidx.lifecycle.n_2 event) {
        kotlin.jvm.internal.Ref.BooleanRef flagRef = this.wasPlaying;
        switch (event.ordinal()) {
            case 1:
                // Resume only if playback was active before and there is something to play.
                if (flagRef.element) {
                    e2.d_2 it2 = (e2.d_2) this.player;
                    it2.getClass();
                    H1.E impl = (H1.E) it2;
                    // Nothing resumes when x().p() is 0, but the flag is still cleared below.
                    if (impl.x().p() > 0) {
                        if (this.restartOnStart) {
                            // The seek to index t() and the call to J() both happen before play
                            // resumes through O(true).
                            it2.h(impl.t(), -9223372036854775807L, false);
                            ((H1.E) this.player).J();
                        }
                        impl.O(true);
                    }
                }
                // Cleared on every ordinal-1 event, so a second one without a pause in between
                // does not resume.
                flagRef.element = false;
                break;
            case 4: {
                // Remember whether the player was actively playing, then pause it.
                e2.d_2 base = (e2.d_2) this.player;
                base.getClass();
                H1.E impl = (H1.E) base;
                boolean playing = true;
                if (impl.C() == 3 && impl.B()) {
                    // Z() runs before j0.n is read; playing counts as true only when C() is 3, B()
                    // is true and j0.n is 0.
                    impl.Z();
                    if (impl.j0.n != 0) {
                        playing = false;
                    }
                } else {
                    playing = false;
                }
                flagRef.element = playing;
                impl.O(false);
                break;
            }
            default:
                break;
        }
    }
}
