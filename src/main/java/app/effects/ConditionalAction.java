/*
 * Runs the wrapped action only when enabled is true, and always returns Unit. Both switch branches
 * do the same thing, so kind has no effect on behavior.
 */
package app.effects;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0<Object> {
    public final int kind;
    public final boolean enabled;
    public final Function0<Object> action;

    /**
     * The flag is copied into enabled once, so later changes to the caller's value are not seen.
     */
    public ConditionalAction(boolean flag, Function0<Object> action, int kind) {
        this.kind = kind;
        this.enabled = flag;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                if (this.enabled) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if (this.enabled) {
                    this.action.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
