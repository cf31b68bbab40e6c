// Stand-in for androidx.compose.animation.core: an animated value is its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun interface Easing {
    fun transform(fraction: Float): Float
}

/**
 * All four return the fraction unchanged; in Compose only LinearEasing does, the others being
 * cubic Bézier curves.
 */
val FastOutSlowInEasing: Easing = Easing { it }
val LinearOutSlowInEasing: Easing = Easing { it }
val FastOutLinearInEasing: Easing = Easing { it }
val LinearEasing: Easing = Easing { it }

interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int, val delayMillis: Int, val easing: Easing) : AnimationSpec<T>

class SpringSpec<T> : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f): SpringSpec<T> = SpringSpec()

private fun <T> targetState(target: T, site: Any, finishedListener: ((T) -> Unit)?): State<T> {
    val state = androidx.compose.runtime.Composer.current().rememberAt(site.javaClass, null) { mutableStateOf(target) }
    if (state.value != target) {
        state.value = target
        // Runs as soon as the target changes, not when an animation ends as in Compose.
        finishedListener?.invoke(target)
    }
    return state
}

fun animateDpAsState(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp> = spring(),
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = targetState(targetValue, DpSite, finishedListener)

fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = spring(),
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = targetState(targetValue, FloatSite, finishedListener)

fun animateColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color> = spring(),
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = targetState(targetValue, ColorSite, finishedListener)

private object DpSite
private object FloatSite
private object ColorSite
