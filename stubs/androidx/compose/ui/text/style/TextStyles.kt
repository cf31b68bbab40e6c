// Stand-in for androidx.compose.ui.text.style (TextAlign, TextOverflow, TextDecoration) and TextStyle.
package androidx.compose.ui.text.style

/**
 * Unlike the public TextAlign, toString here is Object's, not the alignment's name.
 */
class TextAlign private constructor(val name: String) {
    companion object {
        val Start = TextAlign("Start")
        val Center = TextAlign("Center")
        val End = TextAlign("End")
        val Left = TextAlign("Left")
        val Right = TextAlign("Right")
        val Justify = TextAlign("Justify")
    }
}

class TextOverflow private constructor(val name: String) {
    companion object {
        val Clip = TextOverflow("Clip")
        val Ellipsis = TextOverflow("Ellipsis")
        val Visible = TextOverflow("Visible")
    }
}

class TextDecoration private constructor(val name: String) {
    companion object {
        val None = TextDecoration("None")
        val Underline = TextDecoration("Underline")
        val LineThrough = TextDecoration("LineThrough")
    }
}
