// Stand-in name for an animation holder of androidx.compose.animation: a = the items being shown
// (b = add), b = whether any has been added.
package n;

public class J_2 {
    public final Items a = new Items();
    public final L.k0_2 b = new androidx.compose.runtime.StateCell<Object>(Boolean.FALSE);

    public static final class Items extends androidx.compose.runtime.SnapshotStateList<Object> {
        public boolean b(Object item) {
            return add(item);
        }
    }
}
