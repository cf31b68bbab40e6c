// Stand-in name for Composer.Empty, the "nothing remembered yet" marker (EMPTY).
package runtime;

public final class ComposerMarkers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.EMPTY;

    private ComposerMarkers() {
    }
}
