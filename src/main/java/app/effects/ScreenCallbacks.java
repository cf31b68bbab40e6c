package app.effects;

import app.home.ClearLocalCache;
import app.home.HomeViewModel;

/**
 * No-argument UI callbacks chosen by kind: clear the VOD selection, clear the series selection,
 * load preferences, clear the local cache, or reload.
 */
public final class ScreenCallbacks implements Y3.a_2 {
   public final int $kind;
   public final HomeViewModel viewModel;

   public ScreenCallbacks(HomeViewModel viewModel, int kind) {
      this.$kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      L3.A_2 result;
      switch (this.$kind) {
         case 0:
            this.viewModel.selectVod(null);
            result = L3.A_2.a;
            break;
         case 1:
            this.viewModel.selectSeries(null);
            result = L3.A_2.a;
            break;
         case 2:
            this.viewModel.loadPrefs();
            result = L3.A_2.a;
            break;
         case 3:
            HomeViewModel viewModel = this.viewModel;
            // Fails at once with NullPointerException if the view model is null, before any
            // coroutine is launched.
            viewModel.getClass();
            j4.E.u(androidx.lifecycle.O_2.j(viewModel), null, null, new ClearLocalCache(viewModel, null), 3);
            result = L3.A_2.a;
            break;
         default:
            result = L3.A_2.a;
            // Any kind of 4 or above triggers a reload.
            this.viewModel.reload();
      }

      return L3.A_2.a;
   }
}
