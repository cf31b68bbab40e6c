// Stand-in name for kotlin.text.StringsKt (__StringsJVMKt and __StringNumberConversionsKt parts), handed on
// to the real class: B0/C0 = replace, E0 = startsWith, w0 = endsWith, x0 = equals, G0 = toLongOrNull.
package h4;

public class r {
    protected r() {
    }

    // replace(oldChar, newChar)
    public static String B0(String text, char oldChar, char newChar) {
        return kotlin.text.StringsKt.replace(text, oldChar, newChar, false);
    }

    // replace(oldValue, newValue)
    public static String C0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    // startsWith(prefix, ignoreCase)
    public static boolean E0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // endsWith(suffix, ignoreCase)
    public static boolean w0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    // equals(other) with ignoreCase = false; either side may be null
    public static boolean x0(String text, String other) {
        return kotlin.text.StringsKt.equals(text, other, false);
    }

    // toLongOrNull
    public static Long G0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
