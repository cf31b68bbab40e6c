/*
 * Re-runs one composable chosen by kind, passing the stored arguments and updated change flags to
 * the composer. Kind 0 calls homeContent, 1 calls topBar and 2 calls pickerRow, and the remaining
 * kinds call three other functions. The field names fit only some kinds: kind 2 reads two strings,
 * kind 4 a PickerSpec, a lambda and a callback, and the default kind reads two strings and a
 * modifier. Each field is cast to what its callee expects, so callers must order the arguments for
 * their kind.
 */
package app.effects;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition entry that calls back into the composable selected by kind.
public final class ComposeDispatcher implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object uiState;
    public final Object viewModel;
    public final Object onEvent;
    /**
     * Flag bits from the original call. Each branch ORs them with 1 before passing them through
     * updateChangedFlags.
     */
    public final int changedBits;

    public ComposeDispatcher(HomeUiState homeUiState, Function0<Object> action, Function0<Object> action2, int i) {
        this.kind = 1;
        this.uiState = homeUiState;
        this.viewModel = action;
        this.onEvent = action2;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        runtime.Composer composer = (runtime.Composer) obj;
        // The second argument is only unboxed and never used. A null value still throws
        // NullPointerException.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0: {
                num.intValue();
                int flags = runtime.ComposeNodes.updateChangedFlags(this.changedBits | 1);
                HomeComposablesKt.homeContent((HomeViewModel) this.viewModel, (HomeUiState) this.uiState, (Function1<Object, Object>) this.onEvent, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                int flags = runtime.ComposeNodes.updateChangedFlags(this.changedBits | 1);
                HomeComposablesKt.topBar((HomeUiState) this.uiState, (Function0<Object>) this.viewModel, (Function0<Object>) this.onEvent, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                num.intValue();
                int flags = runtime.ComposeNodes.updateChangedFlags(this.changedBits | 1);
                HomeComposablesKt.pickerRow((String) this.viewModel, (String) this.uiState, (Function1<Object, Object>) this.onEvent, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                num.intValue();
                int flags = runtime.ComposeNodes.updateChangedFlags(this.changedBits | 1);
                // Kind 3 passes its arguments in the same types and order as kind 0 but calls a
                // different function.
                android.support.v4.media.session.b_2.l((HomeViewModel) this.viewModel, (HomeUiState) this.uiState, (Function0<Object>) this.onEvent, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                int flags = runtime.ComposeNodes.updateChangedFlags(this.changedBits | 1);
                // Kind 4 reads uiState as a Function0 and viewModel as a PickerSpec. Building it
                // with another order throws ClassCastException here.
                android.support.v4.media.session.b_2.f((PickerSpec) this.viewModel, (Function0<Object>) this.uiState, (Function1<Object, Object>) this.onEvent, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                num.getClass();
                int flags = runtime.ComposeNodes.updateChangedFlags(this.changedBits | 1);
                widgets.LabeledText.show((String) this.viewModel, (String) this.uiState, (ui.Modifier) this.onEvent, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor. obj goes into viewModel and obj2 into uiState, the reverse of the
     * four-argument form, and changedBits comes before kind.
     */
    public ComposeDispatcher(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.viewModel = obj;
        this.uiState = obj2;
        this.onEvent = obj3;
        this.changedBits = i;
    }
}
