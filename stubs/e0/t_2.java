// Stand-in name for androidx.compose.ui.graphics.Color (the value class, boxed; its companion's
// b = Black, c = White, f = Transparent as packed longs; b(color, alpha) = copy(alpha)).
package e0;

public final class t_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long f = 0L;

    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    // Compose packs an sRGB colour as its ARGB int in the high 32 bits.
    public static long b(long color, float alpha) {
        long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 255f + 0.5f);
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }

    @Override
    public String toString() {
        // Prints hex ARGB, where Compose's Color prints its float channels and colour-space name.
        return "Color(0x" + Long.toHexString(this.a >>> 32) + ")";
    }
}
