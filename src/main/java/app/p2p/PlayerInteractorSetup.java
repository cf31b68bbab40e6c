/*
 * When P2P is enabled, attaches an InteractorListener over the playback position, the buffered
 * position and the activity manager to the AlraVo instance. It returns an InteractorDisposeHandle
 * carrying the enabled flag on every run.
 */
package app.p2p;

import android.app.ActivityManager;

import com.alravo.sdk.AlraVo;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PlayerInteractorSetup implements Function1<Object, Object> {
    public final boolean p2pEnabled;
    public final AtomicLong playbackPosition;
    public final AtomicLong bufferedPosition;
    public final ActivityManager activityManager;

    public PlayerInteractorSetup(boolean p2pEnabled, AtomicLong atomicLong, AtomicLong atomicLong2,
            ActivityManager activityManager) {
        this.p2pEnabled = p2pEnabled;
        this.playbackPosition = atomicLong;
        this.bufferedPosition = atomicLong2;
        this.activityManager = activityManager;
    }

    @Override
    public final Object invoke(Object obj2) {
        L.J_2 disposableScope = (L.J_2) obj2;
        Intrinsics.checkNotNullParameter(disposableScope, "$this$DisposableEffect");
        boolean p2pReady = this.p2pEnabled;
        if (p2pReady) {
            AlraVo it = AlraVo.Companion.getInstance();
            // getInstance may return null; no listener is set then, yet the attach log line is
            // still written.
            if (it != null) {
                InteractorListener listener = new InteractorListener(this.playbackPosition, this.bufferedPosition,
                        this.activityManager);
                it.setPlayerInteractor(listener);
            }
            DebugLog.log("PLAYER_INTERACTOR_ATTACHED");
        }
        // The handle is created whether or not anything was attached, and it receives the flag
        // rather than the listener.
        return new InteractorDisposeHandle(p2pReady);
    }
}
