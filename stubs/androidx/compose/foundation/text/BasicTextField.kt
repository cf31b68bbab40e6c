// Stand-in for androidx.compose.foundation.text.BasicTextField: a text field node holding its
// value; typing into it (ScreenHost.type) hands the new text to onValueChange.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
) {
    // singleLine and textStyle have no effect here.
    val node = Composer.current().leaf("TextField", "TextField", modifier)
    node.value = value
    node.focusable = true
    node.enabled = enabled
    node.onType = java.util.function.Consumer { onValueChange(it) }
}
