// Stand-in name for androidx.compose.ui.layout.ContentScale.Companion: crop.
package measure;

public final class ContentScales {
    public static final ContentScale crop = new ContentScale() {
        @Override
        public String toString() {
            return "Crop";
        }
    };

    private ContentScales() {
    }
}
