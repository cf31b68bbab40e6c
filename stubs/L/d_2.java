// Stand-in name for Compose runtime's ComposerKt helpers: J = invalidApplier, X = Updater.set
// (sets one property of the node the composer is at), b0 = updateChangedFlags.
package L;

public class d_2 {
    protected d_2() {
    }

    public static void J() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void X(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        ((w0.e_2) setter).set(composer.currentNode(), value);
    }

    public static int b0(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0x49249248;
        return (flags & ~(0x24924924 | 0x49249248)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
