// Stand-in name for okio's checkOffsetAndCount (as okhttp's internal Util uses it).
package network.internal;

public final class Duration {
    private Duration() {
    }

    // Throws ArrayIndexOutOfBoundsException unless 0 <= offset, 0 <= byteCount and offset + byteCount <= size.
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
