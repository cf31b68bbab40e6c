// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy: decides whether a written value
// counts as a change.
package androidx.compose.runtime;

import java.util.Objects;

/**
 * There is no merge method. The runtime's interface has one, with a null default, for resolving
 * conflicting snapshot writes.
 */
public interface SnapshotMutationPolicy<T> {
    boolean equivalent(T a, T b);

    SnapshotMutationPolicy<Object> STRUCTURAL = Objects::equals;
    SnapshotMutationPolicy<Object> REFERENTIAL = (a, b) -> a == b;
    SnapshotMutationPolicy<Object> NEVER = (a, b) -> false;
}
