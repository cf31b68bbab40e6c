// Stand-in name for androidx.compose.foundation.lazy.LazyItemScope (lazylist.ItemScope under another name).
// The stand-in grid is a list, so its item scope is also the grid's (lazygrid.GridItemScope, v.j_2).
package lazy;

public interface ItemScope extends lazylist.ItemScope, lazygrid.GridItemScope {
}
