// Stand-in name for kotlin.text.Regex: the same class as h4.h_2, which wraps the real one.
package strings;

public class Regex extends h4.h_2 {
    public Regex(String pattern) {
        super(pattern);
    }
}
