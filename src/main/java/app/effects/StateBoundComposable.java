/*
 * Holds every argument of HomeComposablesKt.HomeScreen (the view model, UI state, two booleans,
 * three single-argument callbacks and a dismiss callback) and replays them when a composer
 * arrives. Only changed is altered, by setting its bit 0 before L.d_2.b0. The other arguments pass
 * through in the order the constructor received them.
 */
package app.effects;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateBoundComposable implements Function2<Object, Object, Object> {
   public final HomeViewModel viewModel;
   public final HomeUiState uiState;
   public final boolean enabled;
   public final boolean expanded;
   public final Function1<Object, Object> onOpen;
   public final Function1<Object, Object> onPlay;
   public final Function1<Object, Object> onToggle;
   public final Function0<Object> onDismiss;
   public final int changed;

   public StateBoundComposable(HomeViewModel viewModel, HomeUiState uiState, boolean enabled, boolean expanded, Function1<Object, Object> onOpen, Function1<Object, Object> onPlay, Function1<Object, Object> onToggle, Function0<Object> onDismiss, int changed) {
      this.viewModel = viewModel;
      this.uiState = uiState;
      this.enabled = enabled;
      this.expanded = expanded;
      this.onOpen = onOpen;
      this.onPlay = onPlay;
      this.onToggle = onToggle;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      L.q_2 composer = (L.q_2) p1;
      ((Integer) p2).intValue();
      // With changed 8, the value handed to L.d_2.b0 is 9.
      int flags = L.d_2.b0(this.changed | 1);
      HomeComposablesKt.HomeScreen(this.viewModel, this.uiState, this.enabled, this.expanded, this.onOpen, this.onPlay, this.onToggle, this.onDismiss, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
