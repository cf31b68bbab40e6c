// Stand-in name for okio's top-level helpers (Okio.buffer and -SegmentedByteString checkOffsetAndCount, merged).
package P4;

public final class b_2 {
    private b_2() {
    }

    // buffer(source)
    public static F c(okio.Source source) {
        return new F(okio.Okio.buffer(source));
    }

    // checkOffsetAndCount: ArrayIndexOutOfBoundsException unless the range lies within size
    public static void e(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
