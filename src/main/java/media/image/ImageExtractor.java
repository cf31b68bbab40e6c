/*
 * Single-image extractor whose container type is chosen by kind: 0 is WebP, 1 is AVIF and 2 is
 * HEIF. Each kind has its own signature test in sniff. init, seek and read hand off to the Format
 * built in the constructor, whichever kind is set, so only sniff and the MIME type differ between
 * kinds. scratch is a reusable 4-byte holder for the peeked words that sniff compares.
 */
package media.image;

import util.ParsableByteArray;

import datasource.DataException;
import datasource.InputException;
import datasource.LoadException;
import datasource.ReadException;
import datasource.SourceException;
import datasource.StreamException;

import extractor.DefaultExtractorInput;
import extractor.ExtractorInput;
import extractor.Extractor;
import extractor.ExtractorOutput;
import extractor.PositionHolder;
import extractor.Format;

import java.io.EOFException;

public final class ImageExtractor implements Extractor {
    /**
     * Picks both the MIME type and the signature test; the constructor and sniff each treat an
     * unlisted value through their own default branch.
     */
    public final int kind;
    public final Format format;
    public final ParsableByteArray scratch;

    public ImageExtractor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.scratch = new ParsableByteArray(4);
                // The two -1 values are passed to Format unchanged for every kind.
                this.format = new Format("image/avif", -1, -1);
                break;
            case 2:
                this.scratch = new ParsableByteArray(4);
                this.format = new Format("image/heif", -1, -1);
                break;
            default:
                this.scratch = new ParsableByteArray(4);
                this.format = new Format("image/webp", -1, -1);
                break;
        }
    }

    private final void releaseWebp() {
    }

    private final void releaseAvif() {
    }

    private final void releaseHeif() {
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        switch (this.kind) {
            case 0:
                this.format.init(extractorOutput);
                break;
            case 1:
                this.format.init(extractorOutput);
                break;
            default:
                this.format.init(extractorOutput);
                break;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        switch (this.kind) {
            case 0: {
                // "RIFF" followed by "WEBP"
                ParsableByteArray scratch = this.scratch;
                // Resetting before each peek makes readUnsignedInt read the four fresh bytes from
                // offset 0.
                scratch.reset(4);
                DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
                input.peekFully(scratch.data, 0, 4, false);
                boolean z = false;
                // The constants are compared as unsigned 32-bit words, big-endian.
                if (scratch.readUnsignedInt() == 1380533830) {
                    // Skips the four bytes between the two tags before peeking the second one.
                    input.advancePeekPosition(4, false);
                    scratch.reset(4);
                    input.peekFully(scratch.data, 0, 4, false);
                    if (scratch.readUnsignedInt() == 1464156752) {
                        z = true;
                    }
                }
                // True only when both four-byte words match; otherwise false.
                return z;
            }
            case 1: {
                // "ftyp" followed by "avif"
                ((DefaultExtractorInput) extractorInput).advancePeekPosition(4, false);
                ParsableByteArray scratch = this.scratch;
                scratch.reset(4);
                DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
                input.peekFully(scratch.data, 0, 4, false);
                boolean z = false;
                if (scratch.readUnsignedInt() == 1718909296) {
                    // A second peek into the reset scratch must match the brand word for the input
                    // to be accepted.
                    scratch.reset(4);
                    input.peekFully(scratch.data, 0, 4, false);
                    if (scratch.readUnsignedInt() == 1635150182) {
                        z = true;
                    }
                }
                return z;
            }
            default: {
                // "ftyp" followed by "heic"
                ((DefaultExtractorInput) extractorInput).advancePeekPosition(4, false);
                ParsableByteArray scratch = this.scratch;
                scratch.reset(4);
                DefaultExtractorInput input = (DefaultExtractorInput) extractorInput;
                input.peekFully(scratch.data, 0, 4, false);
                boolean z = false;
                if (scratch.readUnsignedInt() == 1718909296) {
                    scratch.reset(4);
                    input.peekFully(scratch.data, 0, 4, false);
                    if (scratch.readUnsignedInt() == 1751476579) {
                        z = true;
                    }
                }
                return z;
            }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.kind) {
            case 0:
                this.format.seek(position, timeUs);
                break;
            case 1:
                this.format.seek(position, timeUs);
                break;
            default:
                this.format.seek(position, timeUs);
                break;
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws SourceException, ReadException, StreamException, LoadException, InputException, DataException, EOFException {
        switch (this.kind) {
            case 0:
                // Returns Format.read's result unchanged for every kind.
                return this.format.read(extractorInput, positionHolder);
            case 1:
                return this.format.read(extractorInput, positionHolder);
            default:
                return this.format.read(extractorInput, positionHolder);
        }
    }

    @Override
    public final void release() {
        switch (this.kind) {
        }
    }
}
