// Stand-in for androidx.compose.animation.AnimatedVisibility: nothing is animated; the content is
// composed while visible and left out otherwise.
package androidx.compose.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier

typealias AnimatedVisibilityScope = m.k_2

private object VisibleScope : animation.VisibilityScope

fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, content: AnimatedVisibilityScope.() -> Unit) {
    if (visible) {
        Box(modifier) { VisibleScope.content() }
    }
}
