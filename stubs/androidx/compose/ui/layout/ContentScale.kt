// Stand-in for androidx.compose.ui.layout.ContentScale.
package androidx.compose.ui.layout

/**
 * A name only; Compose's ContentScale computes scale factors.
 */
class ContentScale private constructor(val name: String) {
    override fun toString(): String = name

    companion object {
        val Fit = ContentScale("Fit")
        val Crop = ContentScale("Crop")
        val FillBounds = ContentScale("FillBounds")
        val FillWidth = ContentScale("FillWidth")
        val FillHeight = ContentScale("FillHeight")
        val Inside = ContentScale("Inside")
        val None = ContentScale("None")
    }
}
