// Stand-in name for androidx.compose.foundation.layout.SpacerKt's Spacer(modifier) (t.b_2.b under another name).
package layouts;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, Object modifier) {
        t.b_2.b(composer, modifier);
    }
}
