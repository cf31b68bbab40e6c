/*
 * On dispose, resets SnapshotCache.current to a fresh OwnedSnapshot, but only for the owner that
 * wrote it.
 */
package app.p2p;

import telemetry.OwnedSnapshot;
import telemetry.SnapshotCache;

/** Clears the now-playing snapshot when the effect of its owner leaves. */
public final class OwnerResetHandle implements L.I_2 {
    public final int kind;
    public final Object owner;

    public OwnerResetHandle(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void a() {
        // A snapshot written meanwhile by another owner stays.
        if (SnapshotCache.current.owner == owner) {
            // The owner is compared by reference, so only the same instance counts. The reset
            // writes a new snapshot rather than null, because the check above reads current.owner.
            SnapshotCache.current = new OwnedSnapshot();
        }
    }
}
