// Stand-in name for okhttp3.RequestBody.Companion: builds request bodies through the real one.
package A4;

public final class b_2 {
    private b_2() {
    }

    // RequestBody.create(String, MediaType): the text encoded in the media type's charset (UTF-8 by default).
    public static G c(String content, A_2 contentType) {
        return new G(okhttp3.RequestBody.create(content, contentType == null ? null : contentType.real));
    }

    // RequestBody.create(byte[], MediaType, offset, count)
    public static G d(byte[] content, A_2 contentType, int offset, int byteCount) {
        return new G(okhttp3.RequestBody.create(content, contentType == null ? null : contentType.real, offset, byteCount));
    }
}
