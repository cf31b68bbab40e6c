// Stand-in for androidx.compose.material.icons (material-icons-core/-extended): each icon is an
// ImageVector known by its name.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Filled
    object Outlined
}

private val named = HashMap<String, ImageVector>()

fun icon(name: String): ImageVector = synchronized(named) { named.getOrPut(name) { ImageVector(name) } }
