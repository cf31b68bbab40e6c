/*
 * Puts four player-effect cleanups in one class: owner and listener are kept as Object and cast by
 * kind when the effect is disposed.
 */
package app.p2p;

/**
 * Undoes what a player effect registered, by kind: 0 a lifecycle observer from its owner, 1 a
 * listener of the player's analytics collector, 2 a player listener, 3 the player's frame-metadata
 * listener.
 */
public final class OwnerDisposeHandle implements L.I_2 {
    public final Object owner;
    public final int kind;
    public final Object listener;

    public OwnerDisposeHandle(Object owner, int kind, Object listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void a() {
        // kind must match what owner and listener really are, because the casts fail only when
        // they run; an unknown kind does nothing.
        switch (this.kind) {
            case 0:
                ((androidx.lifecycle.t_2) this.owner).c().removeObserver((androidx.lifecycle.r) this.listener);
                break;
            case 1:
                ((H1.E) this.owner).r_2.f.b(this.listener);
                break;
            case 2:
                ((H1.E) this.owner).l.b(this.listener);
                break;
            case 3: {
                // Z() is called before the listener field is compared or cleared.
                H1.E player = (H1.E) this.owner;
                player.Z();
                // Only the listener this effect set is cleared.
                if (player.d0 == this.listener) {
                    player.d0 = null;
                }
                break;
            }
            default:
                break;
        }
    }
}
