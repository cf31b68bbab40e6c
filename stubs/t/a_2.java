// Stand-in name for androidx.compose.foundation.layout.Arrangement.Horizontal (t.d_2 implements it).
package t;

/**
 * Empty here, while Compose's Arrangement.Horizontal declares spacing and arrange.
 */
public interface a_2 {
}
