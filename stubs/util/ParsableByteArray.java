// Stand-in for media3's ParsableByteArray: a byte array read from a position, big-endian.
package util;

public final class ParsableByteArray {
    public byte[] data;
    private int position;
    private int limit;

    public ParsableByteArray(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public long readUnsignedInt() {
        // Throws once a read would pass the limit; media3 reads on past it until the array itself
        // ends.
        if (position + 4 > limit) {
            throw new IndexOutOfBoundsException();
        }
        long value = ((data[position] & 0xFFL) << 24) | ((data[position + 1] & 0xFFL) << 16)
            | ((data[position + 2] & 0xFFL) << 8) | (data[position + 3] & 0xFFL);
        position += 4;
        return value;
    }
}
