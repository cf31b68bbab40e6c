// Stand-in name for androidx.compose.ui.graphics.Shape.
package e0;

public interface O_2 extends androidx.compose.ui.graphics.Shape {
}
