// Stand-in name for okio's ByteString.Companion base64 decoding (ByteString.decodeBase64):
// gives the decoded bytes as the stub ByteString P4.m_2, or null when the text is not base64.
package B3;

public final class Base64Codec {
    private Base64Codec() {
    }

    public static P4.m_2 decodeBase64(String text) {
        okio.ByteString decoded = okio.ByteString.decodeBase64(text);
        return decoded == null ? null : new P4.m_2(decoded.toByteArray());
    }
}
