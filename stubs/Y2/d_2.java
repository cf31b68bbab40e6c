// Stand-in name for androidx.compose.animation.core.TwoWayConverterImpl (a = convertToVector,
// b = convertFromVector).
package Y2;

public class d_2 {
    public final Object a;
    public final Object b;

    public d_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
