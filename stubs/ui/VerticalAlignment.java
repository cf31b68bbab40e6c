// Stand-in name for androidx.compose.ui.Alignment.Vertical (X.f_2 implements it).
package ui;

public interface VerticalAlignment {
}
