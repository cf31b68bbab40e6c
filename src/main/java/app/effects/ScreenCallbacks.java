/*
 * Wraps one HomeViewModel action as a no-argument callback chosen by $kind. Kinds 0 and 1 pass
 * null to selectVod and selectSeries, 2 calls loadPrefs, 3 launches ClearLocalCache on a scope
 * obtained from the view model, and any other kind calls reload. Every branch returns Unit.
 */
package app.effects;

import app.home.ClearLocalCache;
import app.home.HomeViewModel;
import kotlin.jvm.functions.Function0;

public final class ScreenCallbacks implements Function0<Object> {
   public final int $kind;
   public final HomeViewModel viewModel;

   public ScreenCallbacks(HomeViewModel viewModel, int kind) {
      this.$kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit result;
      switch (this.$kind) {
         case 0:
            this.viewModel.selectVod(null);
            result = kotlin.Unit.INSTANCE;
            break;
         case 1:
            this.viewModel.selectSeries(null);
            result = kotlin.Unit.INSTANCE;
            break;
         case 2:
            this.viewModel.loadPrefs();
            result = kotlin.Unit.INSTANCE;
            break;
         case 3:
            HomeViewModel viewModel = this.viewModel;
            // getClass() throws NullPointerException when viewModel is null, so a null view model
            // fails before ClearLocalCache is created.
            viewModel.getClass();
            j4.E.u(androidx.lifecycle.O_2.j(viewModel), null, null, new ClearLocalCache(viewModel, null), 3);
            result = kotlin.Unit.INSTANCE;
            break;
         default:
            result = kotlin.Unit.INSTANCE;
            this.viewModel.reload();
      }

      return kotlin.Unit.INSTANCE;
   }
}
