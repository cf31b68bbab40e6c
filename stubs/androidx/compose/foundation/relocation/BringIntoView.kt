// Stand-in for androidx.compose.foundation.relocation: BringIntoViewRequester and
// Modifier.bringIntoViewRequester. Nothing is measured or scrolled: the requester keeps the node it
// is given to, and a request marks that node as brought into view (relocation.BringIntoViewHandle).
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

interface BringIntoViewRequester {
    /**
     * Takes no rectangle; Compose's version can bring a given Rect into view.
     */
    suspend fun bringIntoView()
}

fun BringIntoViewRequester(): BringIntoViewRequester = relocation.BringIntoViewHandle()

fun Modifier.bringIntoViewRequester(bringIntoViewRequester: BringIntoViewRequester): Modifier =
    ModifierChain.of(this).then(ModifierChain.with(null, bringIntoViewRequester))
