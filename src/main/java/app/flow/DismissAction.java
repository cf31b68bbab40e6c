/*
 * Dismiss handler with two behaviours selected by kind. Kind 0 acts only while visibleState is
 * true: it sets it to false, hides the keyboard if a controller was given and requests focus on
 * the requester. Any other kind sets the state held in onDismiss to null, unless the update
 * manifest is mandatory or visibleState is true.
 */
package app.flow;

import kotlin.jvm.functions.Function0;
import runtime.BooleanState;

import platform.DelegatingKeyboardController;
import platform.KeyboardController;

public final class DismissAction implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final BooleanState visibleState;
    public final Object onDismiss;

    public DismissAction(Object target, BooleanState visibleState, Object onDismiss, int kind) {
        this.kind = kind;
        this.target = target;
        this.visibleState = visibleState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                focus.FocusRequester requester = (focus.FocusRequester) onDismiss;
                BooleanState visible = visibleState;
                // Once visibleState is false, later calls of kind 0 do nothing.
                if (((Boolean) visible.getValue()).booleanValue()) {
                    visible.setValue(Boolean.FALSE);
                    KeyboardController target = (KeyboardController) this.target;
                    if (target != null) {
                        ((DelegatingKeyboardController) target).hide();
                    }
                    try {
                        // A throw from requestFocus is caught and wrapped by createFailure, whose
                        // result is discarded, so the call still returns Unit.
                        requester.requestFocus();
                    } catch (Throwable e) {
                        results.CoroutineUtils.createFailure(e);
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            default:
                if (!((app.update.TvUpdateManifest) target).mandatory && !(Boolean) visibleState.getValue()) {
                    ((BooleanState) onDismiss).setValue(null);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
