// Stand-in name for R8's outlined data-class hashCode step (the same helpers as C.j_2).
package app.text;

public class LogLineBuilder extends C.j_2 {
    protected LogLineBuilder() {
    }

    // (accumulator + text.hashCode()) * multiplier
    public static int hashWith(String text, int accumulator, int multiplier) {
        return c(text, accumulator, multiplier);
    }
}
