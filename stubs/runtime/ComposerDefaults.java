// Stand-in name for Composer.Companion (empty = Composer.Empty, typed as its marker class).
package runtime;

public final class ComposerDefaults {
    public static final EmptyMarker empty = (EmptyMarker) androidx.compose.runtime.Composer.EMPTY;

    private ComposerDefaults() {
    }
}
