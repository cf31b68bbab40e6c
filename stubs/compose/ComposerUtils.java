// Stand-in name for R8's outlined data-class helpers (hashCode steps and toString endings).
package compose;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    // (accumulator + hash of value) * multiplier
    public static int hashLong(int accumulator, int multiplier, long value) {
        return (accumulator + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int accumulator, int multiplier, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * multiplier;
    }

    // builder.append(value).append(suffix).toString()
    public static String finishString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndToString(StringBuilder builder, String value, String suffix) {
        return finishString(builder, value, suffix);
    }
}
