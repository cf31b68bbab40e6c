/*
 * A Function2 that draws one of four screen sections for a view model. invoke casts its first
 * argument to the composer, unboxes the second only as an Integer, and dispatches on the kind
 * chosen at construction.
 */
package app.effects;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2<Object, Object, Object> {
    public final int flags;
    public final int kind;
    public final C3.HomeViewModel viewModel;

    public ScreenContentLambda(C3.HomeViewModel homeViewModel, int flags, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        L.q_2 composer = (L.q_2) composerValue;
        ((Integer) changedValue).intValue();
        // Kind 0 calls MainContent, 1 calls SideMenu and 2 calls J4.l_2.d. Any other value,
        // negative ones included, goes to a.a_2.k. Every branch returns Unit.
        switch (kind) {
            case 0:
                // Each branch sets bit 1 on the stored flags before passing them through L.d_2.b0,
                // so stored flags of 4 enter b0 as 5 and flags of 5 stay 5.
                int updatedFlags = L.d_2.b0(this.flags | 1);
                HomeSections.MainContent(this.viewModel, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                int updatedFlags2 = L.d_2.b0(this.flags | 1);
                HomeSections.SideMenu(this.viewModel, composer, updatedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                int updatedFlags3 = L.d_2.b0(this.flags | 1);
                J4.l_2.d(this.viewModel, composer, updatedFlags3);
                return kotlin.Unit.INSTANCE;
            default:
                int updatedFlags4 = L.d_2.b0(this.flags | 1);
                a.a_2.k(this.viewModel, composer, updatedFlags4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
