// Stand-in name for kotlin.text.StringsKt: isBlank, trim, split, handed on to the real class.
// text.PatternUtils and text.Strings are the same class and extend it.
package strings;

public class PatternUtils {
    protected PatternUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    // split(delimiters) with ignoreCase = false and no limit
    public static java.util.List split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
