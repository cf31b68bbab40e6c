// Stand-in name for kotlin.text.StringsKt (__StringsKt part), handed on to the real class:
// S0 = isBlank, b1 = removeSuffix, o1 = take, J0 = drop, g1 = split$default, P0 = indexOf$default(char),
// m1 = substringBefore(char), q1 = trim, s1 = trimEnd(chars).
package h4;

public class k_2 {
    protected k_2() {
    }

    // isBlank
    public static boolean S0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    // removeSuffix
    public static String b1(String text, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    // take(n), n given first
    public static String o1(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    // drop(n), n given first
    public static String J0(int n, String text) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    // split(delimiters) with ignoreCase = false and no limit
    public static java.util.List g1(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    // indexOf$default(char, startIndex, ignoreCase, mask): mask bit 1 startIndex, bit 2 ignoreCase
    public static int P0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    // substringBefore(delimiter); the whole string when the delimiter is missing
    public static String m1(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    // trim
    public static CharSequence q1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    // trimEnd(chars)
    public static String s1(String text, char c) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{c});
    }
}
