// Stand-in name for R8's outlined string helpers and data-class hashCode steps: the same class as
// C.j_2, which this extends.
package logging;

public class LogLineBuilder extends C.j_2 {
    protected LogLineBuilder() {
    }

    // (accumulator + text.hashCode()) * multiplier
    public static int hashString(String text, int accumulator, int multiplier) {
        return c(text, accumulator, multiplier);
    }
}
