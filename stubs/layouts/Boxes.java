// Stand-in name for androidx.compose.foundation.layout.BoxKt's Box(modifier) (t.n_2.a under another name).
package layouts;

public final class Boxes {
    private Boxes() {
    }

    public static void box(Object modifier, androidx.compose.runtime.Composer composer, int changed) {
        t.n_2.a(modifier, composer, changed);
    }
}
