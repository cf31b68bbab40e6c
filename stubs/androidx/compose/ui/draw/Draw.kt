// Stand-in for androidx.compose.ui.draw: drawing adds nothing to the tree; a clip gives the node its shape.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = androidx.compose.ui.ModifierChain.shaped(this, shape)
/**
 * These return the receiver; Compose adds a graphics layer.
 */
fun Modifier.clipToBounds(): Modifier = this
fun Modifier.alpha(alpha: Float): Modifier = this
fun Modifier.scale(scale: Float): Modifier = this
fun Modifier.shadow(elevation: androidx.compose.ui.unit.Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape): Modifier = this
