// Stand-in name for kotlin.text.Regex: the same class as h4.h_2, which wraps the real one.
package h4;

public class Regex extends h_2 {
    public Regex(String pattern) {
        super(pattern);
    }
}
