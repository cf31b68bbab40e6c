// Stand-in name for media3's MediaCodecUtil.MediaCodecListCompat (d = getCodecCount, h = getCodecInfoAt,
// s = isFeatureRequired, c = isFeatureSupported, y = secureDecodersExplicit).
package O1;

import android.media.MediaCodecInfo;

public interface A_2 {
    int d();

    MediaCodecInfo h(int index);

    boolean s(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean c(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean y();
}
