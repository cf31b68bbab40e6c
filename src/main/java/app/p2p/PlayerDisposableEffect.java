/*
 * Attaches a PlayerEventListener to the player when the effect runs, and returns an
 * OwnerDisposeHandle of kind 2 holding the player and that listener. Each run creates a new
 * listener from the same captured holders, so every registration gets its own instance while the
 * counters, flags and timestamps are shared with every other holder of them.
 */
package app.p2p;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PlayerDisposableEffect implements Function1<Object, Object> {
    public final ExoPlayer player;
    public final RoutePlan routePlan;
    public final boolean active;
    public final L.h0_2 errorCount;
    public final L.c0_2 buffering;
    public final L.c0_2 playing;
    public final L.i0_2 bufferStartMs;
    public final L.c0_2 firstFrameRendered;
    public final L.h0_2 retryCount;
    public final L.c0_2 errorShown;
    public final L.h0_2 stallCount;
    public final L.h0_2 recoveryCount;
    public final L.c0_2 recovering;
    public final OnceFlag onceFlag;
    public final String reportId;
    public final String reportTitle;
    public final String reportSource;
    public final L.c0_2 ended;
    public final L.i0_2 lastEventMs;
    public final L.h0_2 switchCount;

    /**
     * Parameters are grouped by type rather than in field order, and PlayerEventListener takes
     * them in this same order; mixing up two holders of the same type compiles but swaps their
     * roles.
     */
    public PlayerDisposableEffect(RoutePlan routePlan, OnceFlag onceFlag, L.c0_2 buffering, L.c0_2 playing,
            L.c0_2 firstFrameRendered, L.c0_2 errorShown, L.c0_2 recovering, L.c0_2 ended, L.h0_2 errorCount,
            L.h0_2 retryCount, L.h0_2 stallCount, L.h0_2 recoveryCount, L.h0_2 switchCount, L.i0_2 bufferStartMs,
            L.i0_2 lastEventMs, ExoPlayer exoPlayer, String str, String str2, String str3, boolean active) {
        this.player = exoPlayer;
        this.routePlan = routePlan;
        this.active = active;
        this.errorCount = errorCount;
        this.buffering = buffering;
        this.playing = playing;
        this.bufferStartMs = bufferStartMs;
        this.firstFrameRendered = firstFrameRendered;
        this.retryCount = retryCount;
        this.errorShown = errorShown;
        this.stallCount = stallCount;
        this.recoveryCount = recoveryCount;
        this.recovering = recovering;
        this.onceFlag = onceFlag;
        this.reportId = str;
        this.reportTitle = str2;
        this.reportSource = str3;
        this.ended = ended;
        this.lastEventMs = lastEventMs;
        this.switchCount = switchCount;
    }

    @Override
    public final Object invoke(Object obj2) {
        // The scope argument is only null-checked; nothing else in it is used.
        L.J_2 disposableScope = (L.J_2) obj2;
        Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
        ExoPlayer exoPlayer = this.player;
        PlayerEventListener eventListener = new PlayerEventListener(this.routePlan, this.onceFlag, this.buffering,
                this.playing, this.firstFrameRendered, this.errorShown, this.recovering, this.ended, this.errorCount,
                this.retryCount, this.stallCount, this.recoveryCount, this.switchCount, this.bufferStartMs,
                this.lastEventMs, exoPlayer, this.reportId, this.reportTitle, this.reportSource, this.active);
        H1.E e1 = (H1.E) exoPlayer;
        e1.getClass();
        // The listener is registered through e1.l, and the same instance is given to the handle
        // returned below.
        e1.l.a(eventListener);
        return new OwnerDisposeHandle(exoPlayer, 2, eventListener);
    }
}
