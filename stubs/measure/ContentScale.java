// Stand-in name for androidx.compose.ui.layout.ContentScale: nothing is drawn, a name only.
package measure;

public interface ContentScale {
}
