// Stand-in for androidx.media3.ui.PlayerView (media3 is not served): a plain view that holds the
// player it shows and its controller settings; it draws nothing.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;
    private boolean showFastForwardButton = true;
    private boolean showRewindButton = true;

    public PlayerView(Context context) {
        super(context);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        // There are no looper checks here. PlayerView requires the main thread and a player on the
        // main looper.
        this.player = player;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setShowFastForwardButton(boolean show) {
        showFastForwardButton = show;
    }

    public void setShowRewindButton(boolean show) {
        showRewindButton = show;
    }
}
