// Stand-in name for androidx.compose.foundation.lazy.LazyListScope (lazy.ListScope implements it):
// items(count, key, contentType, itemContent).
package lazylist;

public interface LazyItemsScope {
    void items(int count, Object key, Object contentType, Object itemContent);
}
