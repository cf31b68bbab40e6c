// Stand-in for androidx.compose.foundation (Image, Canvas, background, border, clickable,
// focusable, focusGroup): images become placeholder nodes; clickable and focusable give the node
// its handlers; the rest draws nothing.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DrawScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

interface Indication

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = ModifierChain.shaped(this, shape)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = ModifierChain.shaped(this, shape)
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = ModifierChain.shaped(this, shape)
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = ModifierChain.shaped(this, shape)

/**
 * onClickLabel and role are dropped; Compose uses them for accessibility.
 */
fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = ModifierChain.of(this).then(ModifierChain.with(null, ModifierChain.Click(onClick, null, enabled)))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = ModifierChain.of(this).then(ModifierChain.with(null, ModifierChain.Click(onClick, null, enabled)))

/**
 * onDoubleClick is dropped; Compose calls it on a double tap.
 */
fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = ModifierChain.of(this).then(ModifierChain.with(null, ModifierChain.Click(onClick, onLongClick, enabled)))

fun Modifier.focusable(enabled: Boolean = true, interactionSource: MutableInteractionSource? = null): Modifier =
    ModifierChain.of(this).then(ModifierChain.with(null, ModifierChain.Focusable(enabled)))

/**
 * Returns the modifier unchanged; Compose's focusGroup groups the children for focus search.
 */
fun Modifier.focusGroup(): Modifier = this

fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    Composer.current().leaf("Image", "Image", modifier).image = contentDescription ?: painter.description
}

fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    Composer.current().leaf("Image", "Image", modifier).image = contentDescription ?: "bitmap"
}

fun Image(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    Composer.current().leaf("Image", "Image", modifier).image = contentDescription ?: imageVector.name
}

// The drawing block is not run: nothing is drawn.
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Composer.current().leaf("Canvas", "Canvas", modifier)
}
