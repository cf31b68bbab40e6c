// Stand-in name for the track selector's spatializer state listener.
package U1;

import android.media.Spatializer;

/**
 * Both callbacks are empty here; media3's make the track selector recheck its audio channel
 * limits.
 */
public final class l_2 implements Spatializer.OnSpatializerStateChangedListener {
    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
