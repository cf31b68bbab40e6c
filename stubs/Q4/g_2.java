// Stand-in name for okio.internal.ZipEntry; a is its canonical path, by which entries are ordered.
package Q4;

public final class g_2 {
    /**
     * Only the canonical path is held; okio's ZipEntry also keeps sizes, offsets, the CRC and the
     * directory flag.
     */
    public final P4.B_2 a;

    public g_2(P4.B_2 canonicalPath) {
        this.a = canonicalPath;
    }
}
