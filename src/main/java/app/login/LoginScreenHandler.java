/*
 * Packs the grid's select action into one Function1 object that holds the view model, the callback
 * and the flag the callback receives.
 */
package app.login;

import app.home.HomeViewModel;
import com.cyvilix.tv.data.model.VodItem;
import kotlin.jvm.functions.Function1;

/**
 * A merged one-argument lambda; only kind 5 is built (ScreenContent kind 0, the browse grid's
 * onSelect): the picked film is selected in the view model, then the callback gets the flag, which
 * closes the grid.
 */
public final class LoginScreenHandler implements Function1<Object, Object> {
    public final int kind;
    public final HomeViewModel viewModel;
    public final Function1<Object, Object> callback;
    public final boolean flag;

    public LoginScreenHandler(int kind, HomeViewModel viewModel, Function1<Object, Object> callback, boolean flag) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object item) {
        // The item must be a VodItem, or the cast throws. kind isn't checked, so every instance
        // behaves this way.
        this.viewModel.selectVod((VodItem) item);
        // Selection runs first, so the film is already chosen when the callback closes the grid.
        this.callback.invoke(this.flag);
        return kotlin.Unit.INSTANCE;
    }
}
