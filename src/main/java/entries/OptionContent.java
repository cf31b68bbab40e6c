/*
 * Draws one picker option row. f ignores the scope and focus arguments and draws the option text
 * with a flag telling whether it is the selected one.
 */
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
        // The flag is option.equals(group.selected), so a null selection marks no row; the changed
        // argument is always passed as 0.
        android.support.v4.media.session.b_2.a(this.option, this.option.equals(this.group.selected), (L.q_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
