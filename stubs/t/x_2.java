// Stand-in name for androidx.compose.foundation.layout.ColumnScope, the receiver of a column's
// content (the settings sections are laid out in one).
package t;

public interface x_2 {
}
