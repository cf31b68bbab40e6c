/*
 * Pairs a Snapshot with an optional owner object, with value equality over both. The no-argument
 * constructor gives a null owner and an inactive snapshot with empty type and id, which
 * SnapshotCache uses as its starting value.
 */
package telemetry;

import kotlin.jvm.internal.Intrinsics;

public final class OwnedSnapshot {
    public final Object owner;
    public final Snapshot snapshot;

    public OwnedSnapshot() {
        this(null, new Snapshot("", "", false));
    }

    public OwnedSnapshot(Object owner, Snapshot snapshot) {
        // A null snapshot throws NullPointerException here, while owner may be null.
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        this.owner = owner;
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedSnapshot)) {
            return false;
        }
        OwnedSnapshot ownedSnapshot = (OwnedSnapshot) obj;
        return Intrinsics.areEqual(this.owner, ownedSnapshot.owner) && Intrinsics.areEqual(this.snapshot, ownedSnapshot.snapshot);
    }

    @Override
    public final int hashCode() {
        Object obj = this.owner;
        // A null owner contributes 0, so such a value hashes to its snapshot's hash alone.
        return this.snapshot.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "OwnedSnapshot(owner=" + this.owner + ", snapshot=" + this.snapshot + ")";
    }
}
