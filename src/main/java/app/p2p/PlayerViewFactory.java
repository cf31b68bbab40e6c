/*
 * Builds a fresh PlayerView for each Context it is given, bound to the one ExoPlayer it was made
 * with, with the controller on or off per showControls and, for live streams, without the
 * fast-forward and rewind buttons.
 */
package app.p2p;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * The AndroidView factory of VideoPlayer: a PlayerView showing the player, with the controller
 * when asked for; live streams get no seek buttons.
 */
public final class PlayerViewFactory implements Function1<Object, Object> {
    public final boolean isLive;
    public final boolean showControls;
    public final ExoPlayer player;

    public PlayerViewFactory(boolean isLive, boolean showControls, ExoPlayer player) {
        this.isLive = isLive;
        this.showControls = showControls;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Context argument fails this cast with ClassCastException; null passes the cast and
        // is rejected by the check below.
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        PlayerView view = new PlayerView(context);
        view.setPlayer(this.player);
        view.setUseController(this.showControls);
        if (this.isLive) {
            view.setShowFastForwardButton(false);
            view.setShowRewindButton(false);
        }
        return view;
    }
}
