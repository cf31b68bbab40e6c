// Stand-in for androidx.compose.foundation.shape: shapes are values only.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape(val topStart: Dp, val topEnd: Dp, val bottomEnd: Dp, val bottomStart: Dp) : Shape {
    override fun toString(): String = "RoundedCornerShape(topStart = CornerSize(size = $topStart), topEnd = CornerSize(size = $topEnd), " +
        "bottomEnd = CornerSize(size = $bottomEnd), bottomStart = CornerSize(size = $bottomStart))"
}

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, size, size, size)

/**
 * Reads the percent as dp, so CircleShape has 50 dp corners; Compose takes that percentage of the
 * shape's size.
 */
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(Dp(percent.toFloat()))

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f), unused: Unit = Unit): RoundedCornerShape =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
