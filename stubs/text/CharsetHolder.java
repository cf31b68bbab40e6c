// Stand-in name for kotlin.text.Charsets (UTF_8): points at the real field.
package text;

public final class CharsetHolder {
    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private CharsetHolder() {
    }
}
