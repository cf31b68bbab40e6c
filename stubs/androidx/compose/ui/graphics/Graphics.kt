// Stand-in for androidx.compose.ui.graphics (Color, Brush, Shape, ImageBitmap, graphicsLayer):
// values only; nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * Here value holds ARGB in its low 32 bits; Compose's Color packs sRGB ARGB into the high 32 bits
 * of a ULong.
 */
@JvmInline
value class Color(val value: Long) {
    val alpha: Float get() = ((value ushr 24) and 0xff) / 255f

    /**
     * Only alpha is applied; red, green and blue are ignored here, while Compose's copy replaces
     * any channel given.
     */
    fun copy(alpha: Float = this.alpha, red: Float = Float.NaN, green: Float = Float.NaN, blue: Float = Float.NaN): Color {
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
        return Color((value and 0x00ffffffL) or (a shl 24))
    }

    override fun toString(): String = "Color(0x" + java.lang.Long.toHexString(value and 0xffffffffL) + ")"

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Gray = Color(0xFF888888)
        val DarkGray = Color(0xFF444444)
        val LightGray = Color(0xFFCCCCCC)
        val Yellow = Color(0xFFFFFF00)
        val Transparent = Color(0x00000000)
        /**
         * This equals Transparent here; in Compose, Unspecified is a separate value.
         */
        val Unspecified = Color(0x00000000)
    }
}

fun Color(color: Int): Color = Color(color.toLong() and 0xffffffffL)

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(f: Float) = (f.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
    return Color((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue))
}

fun Color.toArgb(): Int = value.toInt()

open class Brush {
    companion object {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush = Brush()
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush = Brush()
        fun linearGradient(colors: List<Color>): Brush = Brush()
        fun radialGradient(colors: List<Color>): Brush = Brush()
    }
}

class SolidColor(val value: Color) : Brush()

interface Shape

object RectangleShapeImpl : Shape

val RectangleShape: Shape = RectangleShapeImpl

class ImageBitmap internal constructor(val bitmap: android.graphics.Bitmap?) {
    val width: Int get() = bitmap?.width ?: 0
    val height: Int get() = bitmap?.height ?: 0
}

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = ImageBitmap(this)

fun ImageBitmap.asAndroidBitmap(): android.graphics.Bitmap = bitmap!!

interface GraphicsLayerScope {
    var alpha: Float
    var scaleX: Float
    var scaleY: Float
    var translationX: Float
    var translationY: Float
    var rotationZ: Float
    var shape: Shape
    var clip: Boolean
}

// The block is not run: layers are drawn, and nothing is.
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this

fun Modifier.graphicsLayer(alpha: Float = 1f, scaleX: Float = 1f, scaleY: Float = 1f): Modifier = this

class ColorFilter {
    companion object {
        fun tint(color: Color): ColorFilter = ColorFilter()
    }
}

interface DrawScope {
    fun drawImage(image: ImageBitmap) {}
    fun drawRect(color: Color) {}
}
