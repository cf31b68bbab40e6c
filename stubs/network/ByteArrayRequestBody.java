// Stand-in name for the byte-array okhttp3.RequestBody that RequestBody.create(byte[], ...) makes
// (a stub A4.G, which this extends): byteCount bytes of content from offset.
package network;

public class ByteArrayRequestBody extends A4.G {
    public ByteArrayRequestBody(A4.A_2 contentType, int byteCount, byte[] content, int offset) {
        super(okhttp3.RequestBody.create(content, contentType == null ? null : contentType.real, offset, byteCount));
    }
}
