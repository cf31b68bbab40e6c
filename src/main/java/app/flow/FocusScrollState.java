/*
 * Bundles an interaction source and a bring-into-view handle with an observable focused flag that
 * starts false; isFocused reads the flag's current value.
 */
package app.flow;

import runtime.ChannelUiState;

public final class FocusScrollState {
    public final interaction.InteractionSource source;
    public final relocation.BringIntoViewHandle bringIntoViewRequester;
    public final ChannelUiState focused = runtime.ComposeNodes.mutableStateOf(Boolean.FALSE, runtime.EmptyMarker.DEFAULT);

    public FocusScrollState(interaction.InteractionSource source, relocation.BringIntoViewHandle bringIntoViewRequester) {
        this.source = source;
        this.bringIntoViewRequester = bringIntoViewRequester;
    }

    public final boolean isFocused() {
        return ((Boolean) focused.getValue()).booleanValue();
    }
}
