// Stand-in name for media3's SimpleDecoder as its decode thread sees it: decode() runs one step
// and tells whether to go on.
package codec;

public interface DecoderLoop {
    boolean decode() throws InterruptedException;
}
