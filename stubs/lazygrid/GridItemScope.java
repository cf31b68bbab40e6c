// Stand-in name for androidx.compose.foundation.lazy.grid.LazyGridItemScope (v.j_2 under another name).
package lazygrid;

public interface GridItemScope extends v.j_2 {
}
