// Stand-in name for androidx.compose.foundation.lazy.grid.LazyGridItemScope: nothing is measured,
// so the scope has nothing to give.
package v;

public interface j_2 {
}
