// Stand-in name for androidx.compose.foundation.lazy.LazyListScope (lazylist.ListScope under another name).
package lazy;

public class ListScope extends lazylist.ListScope {
}
