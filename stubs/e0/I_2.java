// Stand-in name for androidx.compose.ui.graphics.Path.
package e0;

public interface I_2 {
}
