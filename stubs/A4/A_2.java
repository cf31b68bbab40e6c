// Stand-in name for okhttp3.MediaType: holds the real (final) MediaType and hands calls on to it.
package A4;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public class A_2 {
    // The type/subtype token pattern of a media type (RFC 7230 tokens).
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final okhttp3.MediaType real;

    public A_2(okhttp3.MediaType real) {
        if (real == null) {
            throw new NullPointerException("real");
        }
        this.real = real;
    }

    // MediaType.get(String): throws IllegalArgumentException for a malformed value.
    public static A_2 get(String value) {
        return new A_2(okhttp3.MediaType.get(value));
    }

    // MediaType.parse(String): null for a malformed value.
    public static A_2 parse(String value) {
        okhttp3.MediaType parsed = okhttp3.MediaType.parse(value);
        return parsed == null ? null : new A_2(parsed);
    }

    public final okhttp3.MediaType toReal() {
        return this.real;
    }

    public final String type() {
        return this.real.type();
    }

    public final String subtype() {
        return this.real.subtype();
    }

    public final Charset charset(Charset defaultValue) {
        return this.real.charset(defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof A_2 && ((A_2) other).real.equals(this.real);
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
