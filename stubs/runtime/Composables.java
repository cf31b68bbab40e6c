// Stand-in name for Composer.Companion (EMPTY = Composer.Empty).
package runtime;

public final class Composables {
    public static final Object EMPTY = androidx.compose.runtime.Composer.EMPTY;
}
