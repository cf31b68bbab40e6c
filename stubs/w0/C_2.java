// Stand-in name for androidx.compose.ui.graphics.drawscope.ContentDrawScope (b = drawContent).
package w0;

public interface C_2 extends g0.d_2 {
    void b();
}
