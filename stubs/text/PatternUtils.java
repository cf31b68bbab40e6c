// Stand-in name for kotlin.text.StringsKt: the same class as strings.PatternUtils.
package text;

public class PatternUtils extends strings.PatternUtils {
    protected PatternUtils() {
    }
}
