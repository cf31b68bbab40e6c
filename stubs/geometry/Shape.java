// Stand-in name for androidx.compose.ui.graphics.Shape (S0.c_2, the rectangle, implements it).
package geometry;

public interface Shape {
}
