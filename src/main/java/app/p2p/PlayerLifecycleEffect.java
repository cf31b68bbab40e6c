/*
 * Adds a PlayerLifecycleObserver for the player to the lifecycle owner's c() when the effect runs,
 * and returns an OwnerDisposeHandle of kind 0 holding the owner and the observer.
 */
package app.p2p;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PlayerLifecycleEffect implements Function1<Object, Object> {
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final ExoPlayer player;
    public final boolean restartOnStart;

    public PlayerLifecycleEffect(androidx.lifecycle.t_2 lifecycleOwner, ExoPlayer player, boolean restartOnStart) {
        this.lifecycleOwner = lifecycleOwner;
        this.player = player;
        this.restartOnStart = restartOnStart;
    }

    @Override
    public final Object invoke(Object obj2) {
        L.J_2 disposableScope = (L.J_2) obj2;
        Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
        // A fresh flag per run starts false, so the first ordinal-1 event after registering
        // resumes nothing.
        kotlin.jvm.internal.Ref.BooleanRef flag = new kotlin.jvm.internal.Ref.BooleanRef();
        PlayerLifecycleObserver observer = new PlayerLifecycleObserver(flag, this.player, this.restartOnStart);
        androidx.lifecycle.t_2 it = this.lifecycleOwner;
        it.c().a(observer);
        return new OwnerDisposeHandle(it, 0, observer);
    }
}
