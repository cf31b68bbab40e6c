package app.p2p;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * VideoPlayer's release effect: its dispose handle is the release task, so the plan, the player
 * action and the player are released when the effect leaves the composition. (Kind 0 of
 * MultiActionHandler, whose other kinds need the player screen's view model.)
 */
public final class SelectorDisposeEffect implements Y3.c_2 {
    public final RoutePlan plan;
    public final Y3.a_2 action;
    public final ExoPlayer player;
    public final int kind;

    public SelectorDisposeEffect(RoutePlan plan, Y3.a_2 action, ExoPlayer player, int kind) {
        this.plan = plan;
        this.action = action;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Z3.k_2.e((L.J_2) obj, "$this$DisposableEffect");
        return new ReleaseTask(this.plan, this.action, this.player, this.kind);
    }
}
