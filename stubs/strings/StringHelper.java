// Stand-in name for kotlin.text.StringsKt: startsWith(prefix, ignoreCase), handed on to the real class.
// text.StringHelper is the same class (replace) and extends it.
package strings;

public class StringHelper {
    protected StringHelper() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
