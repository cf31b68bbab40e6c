// Stand-in for androidx.compose.ui.focus.FocusStateImpl: Active, ActiveParent or Inactive.
package androidx.compose.ui.focus;

public final class FocusStateImpl implements FocusState, c0.s_2 {
    public static final FocusStateImpl Active = new FocusStateImpl(true, true, "Active");
    public static final FocusStateImpl ActiveParent = new FocusStateImpl(false, true, "ActiveParent");
    public static final FocusStateImpl Inactive = new FocusStateImpl(false, false, "Inactive");

    private final boolean focused;
    private final boolean hasFocus;
    private final String name;

    private FocusStateImpl(boolean focused, boolean hasFocus, String name) {
        this.focused = focused;
        this.hasFocus = hasFocus;
        this.name = name;
    }

    public static FocusStateImpl of(boolean focused, boolean hasFocus) {
        return focused ? Active : hasFocus ? ActiveParent : Inactive;
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    @Override
    public boolean getHasFocus() {
        return hasFocus;
    }

    /**
     * This is always false because this class has no Captured state, unlike Compose's
     * FocusStateImpl.
     */
    @Override
    public boolean isCaptured() {
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
