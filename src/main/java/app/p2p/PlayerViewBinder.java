/*
 * Two callbacks over one player, chosen by kind. Kind 0 binds the player to a PlayerView; any
 * other kind registers a PlaybackStateListener and returns an OwnerDisposeHandle of kind 1 for it.
 */
package app.p2p;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PlayerViewBinder implements Function1<Object, Object> {
    public final int kind;
    public final ExoPlayer player;

    public PlayerViewBinder(ExoPlayer exoPlayer, int kind) {
        this.kind = kind;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        ExoPlayer exoPlayer = this.player;
        switch (this.kind) {
            case 0: {
                PlayerView view = (PlayerView) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                // Setting the player only when it differs means repeated updates of the same view
                // do not rebind it.
                if (view.getPlayer() != exoPlayer) {
                    view.setPlayer(exoPlayer);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((L.J_2) obj, "$this$DisposableEffect");
                P2pSessionStats stats = P2pSessionStats.INSTANCE;
                PlaybackStateListener listener = new PlaybackStateListener();
                H1.E e = (H1.E) exoPlayer;
                // The listener is added to collector.f, not to the player itself.
                I1.j_2 collector = e.r_2;
                collector.getClass();
                collector.f.a(listener);
                return new OwnerDisposeHandle(e, 1, listener);
            }
        }
    }
}
