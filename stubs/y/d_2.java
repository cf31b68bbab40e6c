// Stand-in name for androidx.compose.foundation.shape.RoundedCornerShape: a shape of four corner
// sizes (top start, top end, bottom end, bottom start). Nothing is drawn; it names its corners.
package y;

public final class d_2 implements e0.O_2 {
    public final a_2 a;
    public final a_2 b;
    public final a_2 c;
    public final a_2 d;

    public d_2(a_2 topStart, a_2 topEnd, a_2 bottomEnd, a_2 bottomStart) {
        this.a = topStart;
        this.b = topEnd;
        this.c = bottomEnd;
        this.d = bottomStart;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 o = (d_2) other;
        return a.equals(o.a) && b.equals(o.b) && c.equals(o.c) && d.equals(o.d);
    }

    @Override
    public int hashCode() {
        return ((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + a + ", topEnd = " + b + ", bottomEnd = " + c + ", bottomStart = " + d + ')';
    }
}
