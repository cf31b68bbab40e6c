// Stand-in name for androidx.compose.foundation.layout.BoxKt's Box(modifier) (t.n_2.a under another name) and rememberBoxMeasurePolicy.
package layouts;

public final class Boxes {
    private Boxes() {
    }

    private static final measure.MeasurePolicy BOX = new measure.MeasurePolicy() {
        @Override
        public String screenKind() {
            return "Box";
        }
    };

    // rememberBoxMeasurePolicy(alignment, propagateMinConstraints): lays out a Box node.
    public static measure.MeasurePolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // Alignment and propagateMinConstraints are unused, and every call gets one shared policy,
        // while Compose's policy depends on both.
        return BOX;
    }

    public static void box(Object modifier, androidx.compose.runtime.Composer composer, int changed) {
        t.n_2.a(modifier, composer, changed);
    }
}
