/*
 * Binds a VodItem to a HomeViewModel action chosen by $kind. Kind 0 selects the item and launches
 * a VodPlaybackLoader for it. Kind 1 launches VodFavoritesSync without touching the selection, and
 * any other kind only selects the item. Both launches pass the view model and item to the
 * coroutine object and use the same scope lookup on the view model.
 */
package app.effects;

import app.home.HomeViewModel;
import app.home.VodFavoritesSync;
import app.home.VodPlaybackLoader;
import com.cyvilix.tv.data.model.VodItem;
import kotlin.jvm.functions.Function0;

public final class VodActionLambda implements Function0<Object> {
   public final int $kind;
   public final HomeViewModel viewModel;
   public final VodItem vod;

   public VodActionLambda(HomeViewModel viewModel, VodItem vod, int kind) {
      this.$kind = kind;
      this.viewModel = viewModel;
      this.vod = vod;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.$kind) {
         case 0:
            this.viewModel.selectVod(this.vod);
            // Runs after selectVod in the same call, so the item is already open when the loader
            // starts.
            j4.E.u(androidx.lifecycle.O_2.j(this.viewModel), null, null, new VodPlaybackLoader(this.viewModel, this.vod, null), 3);
            result = kotlin.Unit.INSTANCE;
            break;
         case 1:
            // Leaves the current selection as it is; only the favorites coroutine is started.
            j4.E.u(androidx.lifecycle.O_2.j(this.viewModel), null, null, new VodFavoritesSync(this.viewModel, this.vod, null), 3);
            result = kotlin.Unit.INSTANCE;
            break;
         default:
            this.viewModel.selectVod(this.vod);
            result = kotlin.Unit.INSTANCE;
      }

      return result;
   }
}
