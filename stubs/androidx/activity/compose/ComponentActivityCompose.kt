// Stand-in for androidx.activity.compose (setContent, BackHandler).
@file:JvmName("ComponentActivityKt")
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext

// Roots the composition of this activity: the content runs now (on the main thread) and again
// whenever a state it read changes; ScreenHost shows its tree.
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    // The parent argument is ignored here; AndroidX's setContent composes under it.
    compositionRoot().setContent(content)
}

// While enabled and the last one composed, Back (the key or the activity's onBackPressed) calls
// onBack.
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    Composer.current().addBackHandler(enabled, onBack)
}
