// Stand-in name for androidx.compose.foundation.shape.CornerSize (a = toPx(shapeSize, density)).
package y;

public interface a_2 {
    float a(long shapeSize, R0.b_2 density);
}
