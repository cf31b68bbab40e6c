// Stand-in name for kotlin.text.Charsets (UTF_8): points at the real field.
package h4;

public final class Charsets {
    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
