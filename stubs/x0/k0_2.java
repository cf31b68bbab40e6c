// Stand-in name for androidx.compose.ui.platform.CompositionLocalsKt: q = LocalViewConfiguration,
// whose default is Android's maximum fling velocity.
package x0;

public class k0_2 {
    /**
     * The default here reads Android's static fling velocity, which is not scaled to the screen,
     * while Compose's LocalViewConfiguration throws when nothing is provided.
     */
    @SuppressWarnings("deprecation")
    public static final L.X0_2 q = new L.X0_2(() -> (T0) () -> (float) android.view.ViewConfiguration.getMaximumFlingVelocity());

    protected k0_2() {
    }
}
