// Stand-in name for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()
// (DEFAULT, defaultPolicy): the policy a state compares new values with.
package runtime;

public final class EmptyMarker {
    public static final Object DEFAULT = androidx.compose.runtime.RuntimeKt.structuralEqualityPolicy();
    public static final Object defaultPolicy = DEFAULT;

    private EmptyMarker() {
    }
}
