/*
 * VodCard and VodCategoryList forward their arguments to the shared vodCard and categoryColumn,
 * then hand the same arguments, wrapped in ComposeDispatcher2 or ScopedComposable, to the object
 * composer.u() returns when it is non-null.
 */
package app.vod

import app.effects.ComposeDispatcher2
import app.effects.ScopedComposable
import app.effects.categoryColumn
import com.cyvilix.tv.data.model.Category
import com.cyvilix.tv.data.model.VodItem

/** A film's grid card (UiKit's vodCard). */
fun VodCard(vod: VodItem, selected: Boolean, onClick: () -> Any?, composer: L.q_2, changed: Int) {
    composer.X(1648823390)
    app.components.vodCard(vod, selected, onClick, composer, changed)
    composer.u()?.f(ComposeDispatcher2(vod, selected, onClick, changed, 2))
}

/** The films' category column: label is the selected category's id, content gets a row's id. */
fun VodCategoryList(changed: Int, composer: L.q_2, content: (Any?) -> Any?, label: String?, items: ArrayList<Category>) {
    composer.X(-702933144)
    categoryColumn(0, content, label, items)
    // ScopedComposable gets the arguments in the reverse of this function's parameter order.
    composer.u()?.f(ScopedComposable(items, label, content, changed, 1))
}
