// Stand-in name for androidx.compose.ui.text.font.TypefaceResult.Immutable (value = the typeface,
// a = cacheable).
package K0;

public final class s_2 {
    public final Object value;
    public final boolean cacheable;

    public s_2(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    public boolean a() {
        return cacheable;
    }
}
