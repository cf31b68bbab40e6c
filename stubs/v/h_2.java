// Stand-in name for androidx.compose.foundation.lazy.grid.LazyGridScope: k = items(count, key,
// contentType, itemContent). The stand-in grid is a list (lazy.ListScope implements this).
package v;

public interface h_2 {
    void k(int count, Object key, Object contentType, Object itemContent);
}
