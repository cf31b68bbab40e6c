/*
 * Base for decoder buffers that carry a flags bitmask, with static helpers that unpack the bytes
 * of an int.
 */
package media.decoder;

public abstract class DecoderBuffer {

    public final int kind;
    public int flags;

    public DecoderBuffer() {
        kind = 0;
    }

    /**
     * Reads the int as four 8-bit characters, most significant byte first, so 0x41424344 gives
     * "ABCD".
     */
    public static String toFourCcString(int fourCc) {
        return "" + (char) ((fourCc >> 24) & 0xff) + ((char) ((fourCc >> 16) & 0xff)) + ((char) ((fourCc >> 8) & 0xff)) + ((char) (fourCc & 0xff));
    }

    public static int getTopByte(int value) {
        // The mask removes sign extension, so 0xFF000000 gives 255.
        return (value >> 24) & 0xFF;
    }

    public void addFlag(int flag) {
        this.flags |= flag;
    }

    public boolean hasFlag(int flag) {
        // True only when every bit of flag is set: with flags 0b01, hasFlag(0b11) is false.
        return (this.flags & flag) == flag;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return toFourCcString(this.flags);
            default:
                return super.toString();
        }
    }

    /**
     * Sets kind 1, so toString prints the flags as four characters instead of the default Object
     * text.
     */
    public DecoderBuffer(int flags) {
        kind = 1;
        this.flags = flags;
    }
}
