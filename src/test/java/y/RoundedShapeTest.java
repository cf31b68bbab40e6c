/*
 * Composes two shaped boxes in a CompositionRoot on the Robolectric application, then searches the
 * text dump of the screen for how their shapes print.
 */
package y;

import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionRoot;
import androidx.compose.ui.platform.ScreenHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundedShapeTest {
    @Test
    public void roundedShapeStandsOnTheCard() {
        new CompositionRoot(RuntimeEnvironment.getApplication(), null).setContent(() -> {
            // A card's surface: background with 8 dp rounded corners, top corners only for the image.
            t.n_2.a(androidx.compose.foundation.a_2.b(X.l_2.b, e0.t_2.c, e_2.a(8)), Composer.current(), 0);
            t.n_2.a(H3.i_2.h(X.l_2.b, e_2.b(6, 6)), Composer.current(), 0);
            return null;
        });
        String screen = ScreenHost.dump();
        // The whole corner list must appear verbatim, so any change to how the shape prints its
        // corners breaks this match.
        assertTrue(screen, screen.contains("Box [shape: RoundedCornerShape(topStart = CornerSize(size = 8.0.dp), topEnd = CornerSize(size = 8.0.dp), "
                + "bottomEnd = CornerSize(size = 8.0.dp), bottomStart = CornerSize(size = 8.0.dp))]"));
        // Matches only a zero-sized bottomEnd corner somewhere in the dump, which the first box,
        // with all four corners at 8 dp, cannot supply.
        assertTrue(screen, screen.contains("bottomEnd = CornerSize(size = 0.0.dp)"));
    }
}
