// Stand-in name for media3's CueGroup (b = EMPTY_TIME_ZERO).
package B1;

public final class c_2 {
    /**
     * Holds no cues or time, unlike media3's CueGroup.
     */
    public static final c_2 b = new c_2();
}
