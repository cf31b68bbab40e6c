// Stand-in name for kotlin.text.StringsKt: the same class as strings.StringHelper.
package text;

public class StringHelper extends strings.StringHelper {
    protected StringHelper() {
    }
}
