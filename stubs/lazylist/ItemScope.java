// Stand-in name for androidx.compose.foundation.lazy.LazyItemScope (u.d_2 under another name).
package lazylist;

public interface ItemScope extends u.d_2 {
}
