// Stand-in name for media3's Util: a = SDK_INT, e = DEVICE_DEBUG_INFO, N = msToUs.
package C1;

public final class H_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
    /**
     * Lacks media3's manufacturer and SDK parts.
     */
    public static final String e = android.os.Build.DEVICE + ", " + android.os.Build.MODEL;

    private H_2() {
    }

    public static long N(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
