// Stand-in name for an R8-merged class: b = a data-class hashCode step, as k.o_2.b.
package k;

public class ComposerUtils extends o_2 {
    protected ComposerUtils() {
    }

    // builder.append(value).append(suffix).toString() (R8 outline of a data-class toString ending)
    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // data-class hashCode steps under other names: (accumulator + hash of value) * multiplier
    public static int combineHash(int accumulator, int multiplier, long value) {
        return b(accumulator, multiplier, value);
    }

    public static int addLongHash(int accumulator, int multiplier, long value) {
        return b(accumulator, multiplier, value);
    }

    public static int addBooleanHash(int accumulator, int multiplier, boolean value) {
        return d(accumulator, multiplier, value);
    }
}
