// Stand-in name for okio.Path: holds the real (final) Path.
package P4;

public final class B_2 implements Comparable<B_2> {
    // Path.DIRECTORY_SEPARATOR
    public static final String b = okio.Path.DIRECTORY_SEPARATOR;

    public final okio.Path real;

    public B_2(okio.Path real) {
        this.real = real;
    }

    // The path's text.
    public final String b() {
        return this.real.toString();
    }

    public final String name() {
        return this.real.name();
    }

    @Override
    public int compareTo(B_2 other) {
        return this.real.compareTo(other.real);
    }

    @Override
    public boolean equals(Object other) {
        // A wrapper never equals a bare okio.Path, only another wrapper holding an equal path.
        return other instanceof B_2 && ((B_2) other).real.equals(this.real);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
