// Stand-in name for androidx.media3.extractor.SingleSampleExtractor (mime type, signature): takes
// the whole input as one sample; with no track output here, a read ends the input.
package extractor;

public final class Format {
    public static final int RESULT_END_OF_INPUT = -1;

    public final String mimeType;
    private ExtractorOutput output;

    public Format(String mimeType, int fileSignature, int fileSignatureLength) {
        this.mimeType = mimeType;
    }

    public void init(ExtractorOutput output) {
        this.output = output;
    }

    public void seek(long position, long timeUs) {
    }

    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return RESULT_END_OF_INPUT;
    }
}
