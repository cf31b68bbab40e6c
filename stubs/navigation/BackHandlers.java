// Stand-in name for androidx.activity.compose.BackHandlerKt (backHandler = BackHandler, compiled
// form: enabled, onBack, composer, changed, defaults; bit 0 of defaults = enabled left out).
package navigation;

public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, Object onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // This registers through the composer instead of an OnBackPressedDispatcher, and changed
        // is ignored.
        composer.addBackHandler((defaults & 1) != 0 || enabled, (kotlin.jvm.functions.Function0<?>) onBack);
    }
}
