// Stand-in name for okhttp3.CacheControl: takes the directive values and builds the real (final) CacheControl from them.
package A4;

public class c_2 {
    public final okhttp3.CacheControl real;

    public c_2(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate,
            boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached,
            boolean noTransform, boolean immutable, String headerValue) {
        // When headerValue is given, every other argument is ignored and the fields come from
        // parsing that text; OkHttp's own CacheControl keeps the values passed and uses the text
        // only for toString.
        String value = headerValue;
        if (value == null) {
            StringBuilder sb = new StringBuilder();
            if (noCache) {
                append(sb, "no-cache");
            }
            if (noStore) {
                append(sb, "no-store");
            }
            if (maxAgeSeconds != -1) {
                append(sb, "max-age=" + maxAgeSeconds);
            }
            if (sMaxAgeSeconds != -1) {
                append(sb, "s-maxage=" + sMaxAgeSeconds);
            }
            if (isPrivate) {
                append(sb, "private");
            }
            if (isPublic) {
                append(sb, "public");
            }
            if (mustRevalidate) {
                append(sb, "must-revalidate");
            }
            if (maxStaleSeconds != -1) {
                append(sb, "max-stale=" + maxStaleSeconds);
            }
            if (minFreshSeconds != -1) {
                append(sb, "min-fresh=" + minFreshSeconds);
            }
            if (onlyIfCached) {
                append(sb, "only-if-cached");
            }
            if (noTransform) {
                append(sb, "no-transform");
            }
            if (immutable) {
                append(sb, "immutable");
            }
            value = sb.toString();
        }
        this.real = okhttp3.CacheControl.parse(okhttp3.Headers.of("Cache-Control", value));
    }

    public c_2(okhttp3.CacheControl real) {
        this.real = real;
    }

    private static void append(StringBuilder sb, String directive) {
        if (sb.length() > 0) {
            sb.append(", ");
        }
        sb.append(directive);
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
