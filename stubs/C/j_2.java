// Stand-in name for R8's outlined string helpers (StringBuilder chains and data-class hashCode steps).
// C.LogLineBuilder and strings.LogLineBuilder are the same helpers under other names and extend this class.
package C;

public class j_2 {
    protected j_2() {
    }

    // (accumulator + text.hashCode()) * multiplier: one step of a data class hashCode
    public static int c(String text, int accumulator, int multiplier) {
        return (accumulator + text.hashCode()) * multiplier;
    }

    // builder.append(value).append(suffix).toString()
    public static String g(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // first + second
    public static String h(String first, String second) {
        return first + second;
    }

    // builder.append(value).append(suffix).toString()
    public static String j(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLongAndSuffix(long value, String suffix, StringBuilder builder) {
        return g(value, suffix, builder);
    }

    public static String concat(String first, String second) {
        return h(first, second);
    }

    public static int addStringHash(String text, int accumulator, int multiplier) {
        return c(text, accumulator, multiplier);
    }

    // (accumulator + hashCode of value, 0 for null) * multiplier
    public static int mixHash(Object value, int accumulator, int multiplier) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // prefix + value + suffix
    public static String build(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }
}
