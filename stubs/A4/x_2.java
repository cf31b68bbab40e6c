// Stand-in name for okhttp3.HttpUrl: holds the real (final) HttpUrl; h is its full text.
package A4;

public class x_2 {
    public final okhttp3.HttpUrl real;

    // The url as text.
    public final String h;

    public x_2(okhttp3.HttpUrl real) {
        this.real = real;
        this.h = real.toString();
    }

    // HttpUrl.get(String): throws IllegalArgumentException for a malformed url.
    public static x_2 get(String url) {
        return new x_2(okhttp3.HttpUrl.get(url));
    }

    public final String host() {
        return this.real.host();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && ((x_2) other).h.equals(this.h);
    }

    @Override
    public int hashCode() {
        return this.h.hashCode();
    }

    @Override
    public String toString() {
        return this.h;
    }
}
