// Stand-in name for androidx.compose.ui.focus.FocusState (a = isFocused, b = hasFocus).
package c0;

public interface s_2 extends androidx.compose.ui.focus.FocusState {
    default boolean a() {
        return isFocused();
    }

    default boolean b() {
        return getHasFocus();
    }
}
