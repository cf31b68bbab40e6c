// Stand-in name for media3's MediaItem.LocalConfiguration: a = the uri, b = the mime type.
package z1;

import android.net.Uri;
import java.util.List;

public final class x_2 {
    public final Uri a;
    public final String b;

    /**
     * Only the uri and mime type are kept; media3's LocalConfiguration also keeps the DRM, stream
     * keys, cache key, subtitles, tag and image duration.
     */
    public x_2(Uri uri, String mimeType, u_2 drm, List streamKeys, String customCacheKey, h3.b0_2 subtitles,
            Object tag, long imageDurationMs) {
        this.a = uri;
        this.b = mimeType;
    }
}
