// Stand-in name for the type of Composer.Empty, the marker of a slot not yet written. R8 merged
// the structural equality policy into it: f = structuralEqualityPolicy().
package L;

public final class W_2 extends runtime.EmptyMarker {
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> f =
            androidx.compose.runtime.SnapshotMutationPolicy.STRUCTURAL;

    @Override
    public String toString() {
        return "Empty";
    }
}
