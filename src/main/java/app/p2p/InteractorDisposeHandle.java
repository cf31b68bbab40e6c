/*
 * When the effect is disposed, clears the engine's player interactor, but only if this effect
 * attached one.
 */
package app.p2p;

import com.alravo.sdk.AlraVo;

/** Detaches the player from the P2P engine when the interactor effect leaves. */
public final class InteractorDisposeHandle implements L.I_2 {
    public final boolean attached;

    public InteractorDisposeHandle(boolean attached) {
        this.attached = attached;
    }

    @Override
    public void a() {
        // With no engine instance there is nothing to detach, so nothing happens.
        AlraVo engine = AlraVo.Companion.getInstance();
        if (attached && engine != null) {
            engine.setPlayerInteractor(null);
        }
    }
}
