// Stand-in name for Composer.Companion (EMPTY = Composer.Empty).
package runtime;

public final class Composables {
    public static final EmptyMarker EMPTY = (EmptyMarker) androidx.compose.runtime.Composer.EMPTY;
}
