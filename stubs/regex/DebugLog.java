// Stand-in name for kotlin.text.RegexKt's findNext(matcher, from, input): the next match of the matcher's
// pattern in input from index from, as a real kotlin.text.MatchResult, or null. Handed on to the real Regex.
package regex;

public final class DebugLog {
    private DebugLog() {
    }

    public static kotlin.text.MatchResult find(java.util.regex.Matcher matcher, int from, CharSequence input) {
        // Only the matcher's pattern is used, whereas the library's findNext searches with the
        // matcher itself.
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }
}
