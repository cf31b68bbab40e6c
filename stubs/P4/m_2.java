// Stand-in name for okio.ByteString: is the real (open) ByteString; q() is toByteArray.
package P4;

public class m_2 extends okio.ByteString {
    public m_2(byte[] data) {
        super(data);
    }

    // toByteArray: a copy of the bytes
    public final byte[] q() {
        return toByteArray();
    }
}
