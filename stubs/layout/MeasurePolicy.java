// Stand-in name for androidx.compose.ui.layout.MeasurePolicy (u0.J_2 under another name).
package layout;

public interface MeasurePolicy extends u0.J_2 {
}
