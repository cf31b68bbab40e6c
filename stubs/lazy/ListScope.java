// Stand-in name for androidx.compose.foundation.lazy.LazyListScope (lazylist.ListScope under another name).
// The obfuscated names u.h_2 (LazyListScope) and v.h_2 (LazyGridScope, the stand-in grid being a list) are this too.
package lazy;

public class ListScope extends lazylist.ListScope implements u.h_2, v.h_2, lazylist.LazyItemsScope {
    @Override
    public void l(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    @Override
    public void k(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }
}
