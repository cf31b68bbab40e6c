// Stand-in name for androidx.compose.foundation.layout.BoxKt's rememberBoxMeasurePolicy: lays out a Box node.
package box;

public final class BoxLayouts {
    private static final layout.MeasurePolicy BOX = new layout.MeasurePolicy() {
        @Override
        public String screenKind() {
            return "Box";
        }
    };

    private BoxLayouts() {
    }

    /**
     * Both arguments are ignored and one fixed policy is returned, unlike Compose, which lays out
     * by alignment.
     */
    public static layout.MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BOX;
    }
}
