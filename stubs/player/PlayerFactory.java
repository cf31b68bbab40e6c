// Stand-in name for coil.Coil: get = Coil.imageLoader(context), the app's one image loader.
package player;

import android.content.Context;

public final class PlayerFactory {
    private PlayerFactory() {
    }

    public static Player get(Context context) {
        return coil.Coil.imageLoader(context);
    }
}
