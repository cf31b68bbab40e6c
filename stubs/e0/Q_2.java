// Stand-in name for androidx.compose.ui.graphics.SolidColor (a brush of one colour).
package e0;

public final class Q_2 {
    public final long value;

    public Q_2(long value) {
        this.value = value;
    }
}
