/*
 * Abstract DecoderOutputBuffer subtype that adds no members of its own.
 */
package media.decoder;

public abstract class SimpleDecoderOutputBuffer extends DecoderOutputBuffer {
}
