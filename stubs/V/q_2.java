// Stand-in name for androidx.compose.runtime.snapshots.SnapshotStateList.
package V;

public class q_2 extends androidx.compose.runtime.SnapshotStateList<Object> {
}
