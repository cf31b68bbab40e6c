// Stand-in name for androidx.compose.ui.graphics.drawscope.DrawScope. Nothing is drawn here:
// r0 = drawPath$default (path, brush, alpha, style, defaults mask) draws nothing.
package g0;

public interface d_2 {
    static void r0(d_2 scope, e0.I_2 path, e0.o_2 brush, float alpha, Object style, int defaults) {
    }
}
