// Stand-in name for androidx.compose.ui.graphics.GraphicsLayerScope (b = alpha, j = scaleX,
// k = scaleY setters): the values are kept; nothing is drawn.
package e0;

public class L_2 {
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;

    public void b(float alpha) {
        this.alpha = alpha;
    }

    public void j(float scaleX) {
        this.scaleX = scaleX;
    }

    public void k(float scaleY) {
        this.scaleY = scaleY;
    }
}
