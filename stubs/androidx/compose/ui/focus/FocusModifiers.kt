// Stand-in for the androidx.compose.ui.focus modifiers: they record the focus handlers on the
// node the modifier is given to.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier =
    ModifierChain.of(this).then(ModifierChain.with(null, ModifierChain.Requester(focusRequester)))

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier =
    ModifierChain.of(this).then(ModifierChain.with(null, ModifierChain.FocusChanged({ s: Any? -> onFocusChanged(s as FocusState) }, false)))

fun Modifier.onFocusEvent(onFocusEvent: (FocusState) -> Unit): Modifier =
    ModifierChain.of(this).then(ModifierChain.with(null, ModifierChain.FocusChanged({ s: Any? -> onFocusEvent(s as FocusState) }, true)))

fun Modifier.focusProperties(scope: FocusProperties.() -> Unit): Modifier =
    ModifierChain.of(this).then(ModifierChain.with(null, ModifierChain.Properties({ p: Any? -> (p as FocusProperties).scope() })))

fun Modifier.focusTarget(): Modifier =
    ModifierChain.of(this).then(ModifierChain.with(null, ModifierChain.Focusable(true)))
