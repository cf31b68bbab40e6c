// Stand-in name for kotlin.text.Regex: wraps a real kotlin.text.Regex and hands each call on to it.
// d = replace(input, transform); the transform is given h4.e_2 match results. h4.Regex and strings.Regex extend this class.
package h4;

public class h_2 implements java.io.Serializable {
    public final kotlin.text.Regex regex;

    public h_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    // replace(input, transform)
    public final String d(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        return regex.replace(input, match -> (CharSequence) transform.invoke(new e_2(match)));
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public final boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public final String getPattern() {
        return regex.getPattern();
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
