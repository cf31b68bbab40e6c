// Stand-in name for androidx.compose.foundation.layout.BoxKt: e = maybeCachedBoxMeasurePolicy
// (lays out a Box node), a = Box(modifier) with no content.
package t;

public class n_2 {
    private static final u0.J_2 BOX = new u0.J_2() {
        @Override
        public String screenKind() {
            return "Box";
        }
    };

    protected n_2() {
    }

    public static u0.J_2 e(Object alignment, boolean propagateMinConstraints) {
        // Both arguments are ignored and every Box gets one shared policy, while Compose's policy
        // honours both.
        return BOX;
    }

    public static void a(Object modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.leaf("Box", "Box", modifier);
    }
}
