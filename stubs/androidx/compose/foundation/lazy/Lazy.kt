// Stand-in for androidx.compose.foundation.lazy (LazyColumn, LazyRow, LazyVerticalGrid): the
// content fills a lazylist.ListScope, whose items are all composed (nothing is measured) inside one
// node of the list's kind.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.layoutNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias LazyListScope = lazylist.ListScope
typealias LazyItemScope = lazylist.ItemScope

private fun lazyList(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    layoutNode(kind, content.javaClass, modifier) {
        val scope = lazy.ListScope()
        scope.content()
        // Every item is composed in this pass, in order, inside the list node; Compose's lazy
        // lists compose only the items in view, during layout.
        scope.compose(Composer.current())
    }
}

fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) = lazyList("LazyColumn", modifier, content)

fun LazyRow(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) = lazyList("LazyRow", modifier, content)

// A grid of `columns` per row: its items are laid out as one list.
fun LazyVerticalGrid(columns: Int, modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) =
    lazyList("LazyVerticalGrid", modifier, content)

fun LazyListScope.item(key: Any? = null, content: LazyItemScope.() -> Unit) {
    entries.add(lazylist.ListScope.Entry.of(key, null, { scope: Any?, _: Any?, _: Any? -> (scope as LazyItemScope).content() }, -1))
}

fun <T> LazyListScope.items(list: List<T>, key: ((T) -> Any)? = null, itemContent: LazyItemScope.(T) -> Unit) {
    items(
        list.size,
        key?.let { k -> { i: Int -> k(list[i]) } },
        null,
        { scope: Any?, i: Any?, _: Any?, _: Any? -> (scope as LazyItemScope).itemContent(list[i as Int]) },
    )
}
