/*
 * Installs a FrameRenderListener on the player when the effect runs. The listener is stored in d0
 * and sent to the player as a message of type 7, and an OwnerDisposeHandle of kind 3 holding the
 * player and the listener is returned. The listener shares the first-frame flag, metadata holders,
 * frame time and retry counter passed in here.
 */
package app.p2p;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PlayerSurfaceEffect implements Function1<Object, Object> {
    public final ExoPlayer player;
    public final OnceFlag onceFlag;
    public final RoutePlan routePlan;
    public final L.c0_2 firstFrameRendered;
    public final String reportId;
    public final String reportTitle;
    public final String reportSource;
    public final L.c0_2 metadataState;
    public final L.i0_2 metadataTime;
    public final L.c0_2 metadataSent;
    public final L.i0_2 lastFrameTime;
    public final L.h0_2 retryCount;

    public PlayerSurfaceEffect(ExoPlayer exoPlayer, OnceFlag onceFlag, RoutePlan routePlan, L.c0_2 firstFrameRendered,
            String str, String str2, String str3, L.c0_2 metadataState, L.i0_2 metadataTime, L.c0_2 metadataSent,
            L.i0_2 lastFrameTime, L.h0_2 retryCount) {
        this.player = exoPlayer;
        this.onceFlag = onceFlag;
        this.routePlan = routePlan;
        this.firstFrameRendered = firstFrameRendered;
        this.reportId = str;
        this.reportTitle = str2;
        this.reportSource = str3;
        this.metadataState = metadataState;
        this.metadataTime = metadataTime;
        this.metadataSent = metadataSent;
        this.lastFrameTime = lastFrameTime;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object obj2) {
        L.J_2 disposableScope = (L.J_2) obj2;
        Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
        // A new listener is created per run; the argument order must match FrameRenderListener's
        // constructor, where holders of the same type would swap silently.
        FrameRenderListener frameRenderListener = new FrameRenderListener(this.onceFlag, this.routePlan,
                this.firstFrameRendered, this.reportId, this.reportTitle, this.reportSource, this.metadataState,
                this.metadataTime, this.metadataSent, this.lastFrameTime, this.retryCount);
        ExoPlayer player = this.player;
        H1.E e = (H1.E) player;
        // Z() runs before d0 is assigned and before the message is built from z.
        e.Z();
        e.d0 = frameRenderListener;
        // Registers the listener for video frame metadata.
        H1.g0_2 message = e.o(e.z);
        message.e(7);
        message.d(frameRenderListener);
        // The message carries the same listener instance that d0 and the handle hold.
        message.c();
        return new OwnerDisposeHandle(player, 3, frameRenderListener);
    }
}
