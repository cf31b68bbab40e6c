// Stand-in for androidx.compose.ui.graphics.painter.Painter: what an image shows, by name.
package androidx.compose.ui.graphics.painter

open class Painter(val description: String) {
    override fun toString(): String = description
}
