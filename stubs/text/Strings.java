// Stand-in name for kotlin.text.StringsKt: the same class as strings.PatternUtils.
package text;

public class Strings extends strings.PatternUtils {
    protected Strings() {
    }
}
