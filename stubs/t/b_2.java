// Stand-in name for androidx.compose.foundation.layout.SpacerKt (b = Spacer(modifier)).
package t;

public class b_2 {
    protected b_2() {
    }

    public static void b(androidx.compose.runtime.Composer composer, Object modifier) {
        composer.leaf("Spacer", "Spacer", modifier);
    }
}
