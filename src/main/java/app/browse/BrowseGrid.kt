/*
 * Renders a six-column lazy grid of film titles, and it takes the Back press for as long as it is
 * composed.
 */
package app.browse

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.cyvilix.tv.data.model.VodItem

/**
 * The browse grid (ScreenContent kind 0): the first count items, the selected one marked; a click
 * hands the item to onSelect, Back runs onBack.
 */
fun BrowseGrid(items: List<VodItem>, count: Int, selection: VodItem?, onSelect: (Any?) -> Any?, onBack: () -> Any?, modifier: X.o_2?, composer: L.q_2, changed: Int) {
    // Always enabled, so while the grid is composed, Back reaches this handler and not handlers
    // composed before it.
    BackHandler(true) { onBack.invoke() }
    LazyVerticalGrid(6, modifier ?: Modifier) {
        // take keeps at most count items: all of them when count exceeds the list, and a negative
        // count throws. Ids serve as keys, so they must be unique in the grid.
        items(items.take(count), { it.id }) { item ->
            Text(if (item == selection) "\u25B6 ${item.title}" else item.title, Modifier.clickable { onSelect.invoke(item) }, fontSize = 13.sp)
        }
    }
}
