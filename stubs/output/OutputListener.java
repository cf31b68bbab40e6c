// Stand-in name for media3's DecoderOutputBuffer.Owner: what a decoder hands its output buffers back to.
package output;

public interface OutputListener {
}
