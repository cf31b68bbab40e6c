/*
 * Keeps focus as Compose state, so readers of isFocused recompose when it changes; the flag is
 * false until the first focus event.
 */
package app.controls

import androidx.compose.runtime.mutableStateOf

/** A control's focus: its interaction source and whether it holds focus (written by UiKit.focusHighlight). */
class FocusState(@JvmField val source: s.i_2) {
    internal val focused = mutableStateOf(false)

    fun isFocused(): Boolean = focused.value
}
