// Stand-in name for androidx.compose.ui.layout.MeasurePolicy: nothing is measured; a policy only
// names the kind of node it lays out.
package u0;

public interface J_2 {
    default String screenKind() {
        return "Layout";
    }
}
