// Stand-in name for androidx.compose.ui.Alignment (two-dimensional): a name only.
package X;

/**
 * Compose's Alignment does not extend Alignment.Horizontal.
 */
public class g_2 extends e_2 {
    public g_2(String name) {
        super(name);
    }
}
