// Stand-in name for androidx.compose.foundation.relocation.BringIntoViewRequester (its
// implementation): each pass tells it the node it is given to; a request marks that node, and the
// nodes of later passes, as brought into view (nothing scrolls away in the stand-in).
package relocation

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.platform.ScreenNode

open class BringIntoViewHandle : BringIntoViewRequester, ModifierChain.NodeAttached {
    private var node: ScreenNode? = null
    private var brought = false

    override fun attach(node: ScreenNode) {
        this.node = node
        node.broughtIntoView = brought
    }

    /**
     * Returns at once, whereas the library's bringIntoView suspends until its scroll has finished.
     */
    override suspend fun bringIntoView() {
        brought = true
        node?.broughtIntoView = true
    }
}
