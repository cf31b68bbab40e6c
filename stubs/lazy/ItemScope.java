// Stand-in name for androidx.compose.foundation.lazy.LazyItemScope (lazylist.ItemScope under another name).
package lazy;

public interface ItemScope extends lazylist.ItemScope {
}
