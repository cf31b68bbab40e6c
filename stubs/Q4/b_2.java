// Stand-in name for okio.internal's hex digit decoder.
package Q4;

public final class b_2 {
    private b_2() {
    }

    // The value of one hex digit; IllegalArgumentException for any other char.
    public static int a(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
