// Stand-in name for an R8-merged class. Written here: F = Int.sp (a TextUnit packed in a long:
// the Sp type in the high word, the float bits in the low word); i = Throwable.addSuppressed; B = the play icon. Its
// other members are not written.
package J4;

public class d_2 {
    protected d_2() {
    }

    // The cached Filled.Wifi icon (app.effects.WifiTestCard builds it once).
    public static k0.e_2 c;

    private static final k0.e_2 PLAY = new k0.e_2("Filled.PlayArrow");

    // B = the Icons.Filled.PlayArrow icon
    public static k0.e_2 B() {
        return PLAY;
    }

    public static long F(int value) {
        return (1L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    // Throwable.addSuppressed
    public static void i(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
