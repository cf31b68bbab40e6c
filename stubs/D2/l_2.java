// Stand-in name for media3's SynchronousMediaCodecAdapter: holds the started codec.
package D2;

public final class l_2 implements O1.k_2 {
    public final android.media.MediaCodec codec;

    public l_2(android.media.MediaCodec codec) {
        this.codec = codec;
    }
}
