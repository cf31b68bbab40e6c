// Stand-in name for media3's MediaCodecAdapter.Configuration (a = codec info, b = format, d = surface,
// e = crypto).
package O1;

public final class i_2 {
    public CodecName a;
    public android.media.MediaFormat b;
    public android.view.Surface d;
    public android.media.MediaCrypto e;

    // media3's MediaCodecInfo, of which only the name (a) is read.
    public static final class CodecName {
        public String a;
    }
}
