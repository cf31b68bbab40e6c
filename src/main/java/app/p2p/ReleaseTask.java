/*
 * Runs one of two cleanup actions picked by kind, using three untyped slots whose meaning depends
 * on that choice. Kind 0 cancels a RoutePlan unless it is already playing or cancelled, then
 * invokes the callback. It then tears down an ExoPlayer step by step: log line, player parts,
 * internal playback thread, listener and analytics removal, playback info reset, track selector
 * and surface. Any other kind copies or removes the saved state of target in the callback's map,
 * then removes payload from the callback's field b.
 */
package app.p2p;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;

public final class ReleaseTask implements L.I_2 {

    /**
     * 0 selects the route-plan and player release; any other value selects the saved-state path.
     */
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object payload;

    public ReleaseTask(Object target, Object callback, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.payload = payload;
    }


    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
            RoutePlan routePlan = (RoutePlan) this.target;
            PlanState planState = routePlan.state;
            // A plan already playing or cancelled keeps its state. Otherwise the current route, if
            // any, gets a cancelled event before the state changes.
            if (planState != PlanState.PLAYING && planState != PlanState.CANCELLED) {
                RouteEntry entry = routePlan.currentRoute();
                if (entry != null) {
                    routePlan.recordEvent(entry, "cancelled", null, "cancelled", false);
                }
                routePlan.state = PlanState.CANCELLED;
            }
            ((Function0<Object>) this.callback).invoke();
            // The callback runs after the plan state is settled and before the player is torn
            // down. payload must be an ExoPlayer of class H1.E, or the cast throws.
            H1.E player = (H1.E) (ExoPlayer) this.payload;
            player.getClass();
            // The log line holds the player's identity hash in hex, the library version, C1.H_2.e,
            // and the module text read under the lock on z1.C_2.
            StringBuilder sb = new StringBuilder("Release ");
            sb.append(Integer.toHexString(System.identityHashCode(player)));
            sb.append(" [");
            sb.append("AndroidXMedia3/1.4.1");
            sb.append("] [");
            sb.append(C1.H_2.e);
            sb.append("] [");
            HashSet hashSet = z1.C_2.a;
            String moduleInfo;
            synchronized (z1.C_2.class) {
                moduleInfo = z1.C_2.b;
            }
            sb.append(moduleInfo);
            sb.append("]");
            C1.a_2.t("ExoPlayerImpl", sb.toString());
            player.Z();
            // When C1.H_2.a is below 21, a held AudioTrack is released and cleared here.
            if (C1.H_2.a < 21) {
                AudioTrack audioTrack = player.P;
                if (audioTrack != null) {
                    audioTrack.release();
                    player.P = null;
                }
            }
            player.A.l();
            player.C.getClass();
            player.D.getClass();
            H1.c_2 focusManager = player.B;
            focusManager.c = null;
            focusManager.a();
            focusManager.b(0);
            H1.J_2 internalPlayer = player.k;
            boolean released;
            synchronized (internalPlayer) {
                try {
                    // Only when the internal player is not yet marked released and its thread is
                    // alive are h.e(7) and i0 called, with the outcome read back from A. Otherwise
                    // release counts as done.
                    if (!internalPlayer.A && internalPlayer.j.getThread().isAlive()) {
                        internalPlayer.h.e(7);
                        internalPlayer.i0(new H1.n_2(3, internalPlayer), internalPlayer.v);
                        released = internalPlayer.A;
                    } else {
                        released = true;
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
            // If the internal player did not report release, an event is sent through l.f before
            // l.d() runs.
            if (!released) {
                player.l.f(10, new D.q_2(13));
            }
            player.l.d();
            player.i.a.removeCallbacksAndMessages(null);
            V1.d_2 bandwidthMeter = player.t;
            I1.j_2 analyticsCollector = player.r_2;
            CopyOnWriteArrayList eventListeners = ((V1.g_2) bandwidthMeter).b.a;
            // The CopyOnWriteArrayList iterator walks a snapshot, so removing matching entries
            // while iterating is allowed. Each removed entry is first marked through c.
            Iterator it = eventListeners.iterator();
            while (it.hasNext()) {
                V1.b_2 listenerEntry = (V1.b_2) it.next();
                if (listenerEntry.b == analyticsCollector) {
                    listenerEntry.c = true;
                    eventListeners.remove(listenerEntry);
                }
            }
            H1.d0_2 playbackInfo = player.j0;
            // If p is set, j0 is first replaced by a(). Then g(1) and b(...) produce new states, q
            // is copied from s, and r is zeroed.
            if (playbackInfo.p) {
                player.j0 = playbackInfo.a();
            }
            H1.d0_2 idleInfo = player.j0.g(1);
            player.j0 = idleInfo;
            H1.d0_2 resetInfo = idleInfo.b(idleInfo.b);
            player.j0 = resetInfo;
            resetInfo.q = resetInfo.s;
            player.j0.r = 0L;
            I1.j_2 collector = player.r_2;
            C1.C_2 handler = collector.h;
            C1.a_2.l(handler);
            handler.c(new H.t_2(4, collector));
            U1.q_2 trackSelector = (U1.q_2) player.h;
            synchronized (trackSelector.c) {
                try {
                    // When C1.H_2.a is 32 or more, the spatializer listener and its handler's
                    // callbacks are removed only if both exist. Both are then cleared, so a repeat
                    // call skips this step.
                    if (C1.H_2.a >= 32) {
                        K1.C_2 spatializerHelper = trackSelector.h;
                        if (spatializerHelper != null) {
                            U1.l_2 stateListener = (U1.l_2) spatializerHelper.d;
                            if (stateListener != null && ((Handler) spatializerHelper.c) != null) {
                                ((Spatializer) spatializerHelper.b).removeOnSpatializerStateChangedListener(stateListener);
                                ((Handler) spatializerHelper.c).removeCallbacksAndMessages(null);
                                spatializerHelper.c = null;
                                spatializerHelper.d = null;
                            }
                        }
                    }
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            // Fields a and b of the track selector are cleared after its lock is released.
            trackSelector.a = null;
            trackSelector.b = null;
            player.L();
            Surface surface = player.R;
            // A held surface is released and cleared so it is not used again.
            if (surface != null) {
                surface.release();
                player.R = null;
            }
            player.c0 = B1.c_2.b;
            return;
            default:
            U.h_2 stateHolder = (U.h_2) this.callback;
            Map savedStates = stateHolder.a;
            U.f_2 registryHolder = (U.f_2) this.target;
            // The map from c.e() is saved only when b is set: an empty map removes key a, and a
            // non-empty one replaces its entry.
            if (registryHolder.b) {
                Map map = registryHolder.c.e();
                if (map.isEmpty()) {
                    savedStates.remove(registryHolder.a);
                } else {
                    savedStates.put(registryHolder.a, map);
                }
            }
            // payload is removed from b whether or not state was saved.
            stateHolder.b.remove(this.payload);
            return;
        }
    }
}
