// Stand-in name for coil.request.ImageRequest.Builder with its fields: data, size(width, height),
// the memory, disk and network cache policies, the transition (no effect here) and build.
package config;

import android.content.Context;
import coil.request.CachePolicy;

public final class PlayerBuilder {
    private final Context context;
    public Object data;
    public FeatureState memoryPolicy = FeatureState.ENABLED;
    public FeatureState diskPolicy = FeatureState.ENABLED;
    public FeatureState networkPolicy = FeatureState.ENABLED;
    public transitions.Transitions transition = transitions.Transitions.DEFAULT;
    private int width;
    private int height;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    public void size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The transition is dropped here, unlike Coil, whose request keeps its transition factory.
     */
    public PlayerConfig build() {
        return new PlayerConfig(context, data, width, height, CachePolicy.valueOf(memoryPolicy.name()),
                CachePolicy.valueOf(diskPolicy.name()), CachePolicy.valueOf(networkPolicy.name()));
    }
}
