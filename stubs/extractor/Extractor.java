// Stand-in name for androidx.media3.extractor.Extractor.
package extractor;

import java.io.IOException;

public interface Extractor {
    void init(ExtractorOutput output);

    boolean sniff(ExtractorInput input) throws IOException;

    void seek(long position, long timeUs);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void release();
}
