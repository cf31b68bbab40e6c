// Stand-in name for R8's outlined data-class hashCode step on an int (no library class).
package n;

public class j_2 {
    protected j_2() {
    }

    // (accumulator + value) * multiplier
    public static int a(int value, int accumulator, int multiplier) {
        return (accumulator + value) * multiplier;
    }
}
