package app.flow

import kotlinx.coroutines.CoroutineScope

// Scrolls the item into view while it is focused; failures are ignored
internal fun FocusScrollState.bringIntoViewIfFocused(): suspend CoroutineScope.() -> Unit = {
    if (isFocused) {
        // isFocused is read once, when the returned block runs, not when it is created.
        runCatching { bringIntoViewRequester.bringIntoView() }
    }
}
