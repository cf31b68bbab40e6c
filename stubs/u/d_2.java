// Stand-in name for androidx.compose.foundation.lazy.LazyItemScope: nothing is measured, so the
// scope has nothing to give.
package u;

public interface d_2 {
}
