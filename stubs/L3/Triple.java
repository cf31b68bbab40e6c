// Stand-in name for kotlin.Triple (constructor, fields first/second/third).
// kotlin.Triple is final, so this is a class of its own; toTriple() gives the real one.
package L3;

public final class Triple implements java.io.Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object getThird() {
        return third;
    }

    public kotlin.Triple toTriple() {
        return new kotlin.Triple(first, second, third);
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple that = (Triple) other;
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second)
                && java.util.Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }
}
