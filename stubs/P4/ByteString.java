// Stand-in name for okio.ByteString (the same stub as P4.m_2, which this extends); c is the cached UTF-8 text.
package P4;

public class ByteString extends m_2 {
    // ByteString.EMPTY
    public static final ByteString d = new ByteString(new byte[0]);

    // The bytes as UTF-8 text, when known.
    public String c;

    public ByteString(byte[] data) {
        super(data);
    }

    @Override
    public String utf8() {
        String text = this.c;
        if (text == null) {
            text = super.utf8();
            this.c = text;
        }
        return text;
    }
}
