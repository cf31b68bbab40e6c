// Stand-in name for the type of Composer.Empty (L.W_2 extends it), into which R8 merged
// androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() (DEFAULT, defaultPolicy): the
// policy a state compares new values with (mutableStateOf takes this class's defaultPolicy for it).
package runtime;

public class EmptyMarker {
    public static final Object DEFAULT = androidx.compose.runtime.RuntimeKt.structuralEqualityPolicy();
    /**
     * Not a mutation policy, so ComposeNodes.mutableStateOf drops it.
     */
    public static final EmptyMarker defaultPolicy = new EmptyMarker();
    // The policy under the name SeasonTabContent reads.
    public static final Object DEFAULT_POLICY = DEFAULT;

    protected EmptyMarker() {
    }
}
