// Stand-in name for kotlin.text.MatcherMatchResult: wraps a real kotlin.text.MatchResult.
// c = getValue, b = getRange (a range with fields a = first, b = last).
package h4;

public final class e_2 implements d_2 {
    public final kotlin.text.MatchResult match;

    public e_2(kotlin.text.MatchResult match) {
        this.match = match;
    }

    @Override
    public String c() {
        return match.getValue();
    }

    @Override
    public Range b() {
        kotlin.ranges.IntRange range = match.getRange();
        return new Range(range.getFirst(), range.getLast());
    }

    public java.util.List getGroupValues() {
        return match.getGroupValues();
    }

    @Override
    public String toString() {
        return match.toString();
    }

    // The matched range as the callers read it: a = first index, b = last index (inclusive).
    public static final class Range {
        public final int a;
        public final int b;

        public Range(int a, int b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public String toString() {
            return a + ".." + b;
        }
    }
}
