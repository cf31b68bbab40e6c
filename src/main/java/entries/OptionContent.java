package entries;

import app.effects.PickerSpec;

/** A picker option row's card content (kind 1): the option, marked when it is the selected one. */
public final class OptionContent implements Y3.g_2 {
    public final int kind;
    public final String option;
    public final PickerSpec group;

    public OptionContent(String option, PickerSpec group, int kind) {
        this.kind = kind;
        this.option = option;
        this.group = group;
    }

    @Override
    public final Object f(Object scope, Object focused, Object composer, Object changed) {
        boolean selected = this.option.equals(this.group.selected);
        I.d0_2.b(selected ? "\u2713 " + this.option : this.option, null, selected ? theme.AppColors.ACCENT : theme.AppColors.TEXT_PRIMARY, J4.d_2.F(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, (androidx.compose.runtime.Composer) composer, 0, 0, 0);
        return L3.A_2.a;
    }
}
