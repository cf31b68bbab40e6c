/*
 * Composables for the live-TV screen, from single rows up to the two lazy columns that hold them.
 * ItemList and CategoryRow each open with a call on the composer, fill a LazyColumn through a
 * builder (CategoryLazyListBuilder for categories, ItemListBuilder for channels), and finish by
 * handing a holder of all their arguments to composer.u()?.f. Selection is tracked by id rather
 * than by position: the column marks the row whose id matches the given string. ChannelItem here
 * adds nothing and forwards every argument to ui.ChannelItem.
 */
@file:JvmName("RouteType")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.CategoryLazyListBuilder
import app.flow.CategoryRowWrapper
import app.flow.ItemListBuilder
import app.flow.ItemListContent
import app.theme.Theme

/** One row of the live-TV category column: a 3x16 accent bar while selected, the name and the count. */
fun CategoryItem(title: String, count: Int, selected: Boolean, onClick: Function0<*>, modifier: Any?, composer: Composer, changed: Int) {
    // A null or non-Modifier modifier falls back to a plain Modifier; clickable is chained after
    // the caller's modifier so the whole row takes the click.
    Row(modifier = ((modifier as? Modifier) ?: Modifier).clickable { onClick.invoke() }) {
        if (selected) {
            // The colour comes from the upper 32 bits of Theme.accent shifted down; unselected
            // rows draw no bar at all, so their text starts at the row's edge.
            Box(Modifier.width(3.dp).height(16.dp).background(Color(Theme.accent ushr 32)))
        }
        Text(title, fontSize = 14.sp, maxLines = 1)
        // The count is the Int's own toString, so 1200 shows as 1200, with no grouping.
        Text(count.toString(), fontSize = 12.sp)
    }
}

/** One row of the channel list (ui.ChannelComponents' ChannelItem under this name). */
fun ChannelItem(channel: com.cyvilix.tv.data.model.Channel, selected: Boolean, onClick: Function0<*>, onLongClick: Function0<*>, modifier: Any?, composer: Composer, changed: Int) =
    ui.ChannelItem(channel, selected, onClick, onLongClick, modifier, composer, changed)

/** A section's header line. */
fun SectionHeader(title: String, composer: Composer, changed: Int) {
    Text(title, fontSize = 13.sp)
}

/** A row of an icon and its label; a click runs onClick. */
fun IconItem(icon: Any, label: String, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    Row(modifier = Modifier.clickable { onClick.invoke() }) {
        // icon must be an ImageVector or the cast throws ClassCastException; with a null content
        // description only the label is described.
        androidx.compose.material3.Icon(icon as androidx.compose.ui.graphics.vector.ImageVector, null)
        Text(label, fontSize = 14.sp)
    }
}

/**
 * The live category column (CategoryLazyListBuilder): FAVORITOS with its count (index) first, then
 * the categories; title is the selected category's id, onSelect gets a row's id. onClick: none here.
 */
fun ItemList(items: List<*>, index: Int, title: String, onSelect: (Any?) -> Any?, onClick: (() -> Any?)?, modifier: Any?, composer: Composer, changed: Int) {
    (composer as L.q_2).X(2033456017)
    // remember keeps one FocusRequester across recompositions, so the builder is always handed the
    // same requester for this column.
    val requester = remember { focus.FocusRequester() }
    // The +1 skips the FAVORITOS row that comes first: with ids 10 and 20 and title 20,
    // indexOfFirst gives 1 and focusIndex 2; an unmatched title gives -1 + 1 = 0, the FAVORITOS
    // row. A non-Category item throws ClassCastException.
    val focusIndex = items.indexOfFirst { (it as com.cyvilix.tv.data.model.Category).id == title } + 1
    // The builder receives the raw list, the FAVORITOS count, the selected id, the callback, the
    // computed focus row and the remembered requester.
    LazyColumn((modifier as? Modifier) ?: Modifier) { CategoryLazyListBuilder(items, index, title, onSelect, focusIndex, requester).invoke(this) }
    // When u() answers non-null, f gets an ItemListContent holding every argument, with modifier
    // narrowed to ui.Modifier or null if it is not one.
    composer.u()?.f(ItemListContent(items, index, title, onSelect, onClick, modifier as? ui.Modifier, changed))
}

/**
 * The live channel column (ItemListBuilder) of the category title: tag is the selected channel's
 * id; a row's click goes to onSelect, its long press to onLongPress. The rest: none here.
 */
fun CategoryRow(
    title: String?, items: List<*>, subtitle: String?, imageUrl: String?, tag: String, onSelect: (Any?) -> Any?, onClick: (() -> Any?)?, onLongPress: (Any?) -> Any?,
    onFocus: ((Any?) -> Any?)?, state: focus.FocusRequester, enabled: Boolean, modifier: Any?, composer: Composer, changed: Int, changed2: Int,
) {
    (composer as L.q_2).X(-86532470)
    // Unlike ItemList, no focus row or requester is made here; the caller's state goes to
    // ItemListBuilder. title, subtitle, imageUrl, onClick, onFocus and enabled reach only the
    // holder below.
    LazyColumn((modifier as? Modifier) ?: Modifier) { ItemListBuilder(items, tag, onSelect, onLongPress, state).invoke(this) }
    // Same closing step as ItemList, keeping both changed values.
    composer.u()?.f(CategoryRowWrapper(title, items, subtitle, imageUrl, tag, onSelect, onClick, onLongPress, onFocus, state, enabled, modifier as? ui.Modifier, changed, changed2))
}
