// Stand-in name for androidx.compose.foundation.lazy.LazyListScope: l = items(count, key,
// contentType, itemContent) (lazy.ListScope implements this).
package u;

public interface h_2 {
    void l(int count, Object key, Object contentType, Object itemContent);
}
