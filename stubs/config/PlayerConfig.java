// Stand-in name for coil.request.ImageRequest, as config.PlayerBuilder builds it.
package config;

import android.content.Context;
import coil.request.CachePolicy;

public final class PlayerConfig extends coil.request.ImageRequest {
    public PlayerConfig(Context context, Object data, int width, int height, CachePolicy memory, CachePolicy disk, CachePolicy network) {
        super(context, data, width, height, memory, disk, network);
    }
}
