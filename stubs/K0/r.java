// Stand-in name for androidx.compose.ui.text.font.TypefaceRequest (a = fontFamily, b = fontWeight,
// c = fontStyle); a value, so it can key the typeface cache.
package K0;

public final class r {
    public final q_2 a;
    public final k_2 b;
    public final int c;

    public r(q_2 a, k_2 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r && java.util.Objects.equals(((r) other).a, a) && ((r) other).b.a == b.a && ((r) other).c == c;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b.a, c);
    }
}
