/*
 * Defers rendering of a home section for a view model and its UI state once a composer is
 * supplied. Kinds 0 and 1 both call HomeComposablesKt.HomeSection with identical arguments; any
 * other kind calls PanelComposablesKt.HomePanel.
 */
package app.effects;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.panels.PanelComposablesKt;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2<Object, Object, Object> {
   public final int $kind;
   public final HomeViewModel viewModel;
   public final HomeUiState uiState;
   public final int changed;

   public SectionRenderer(HomeViewModel viewModel, HomeUiState uiState, int changed, int kind) {
      this.$kind = kind;
      this.viewModel = viewModel;
      this.uiState = uiState;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.$kind;
      L.q_2 composer = (L.q_2) p1;
      ((Integer) p2).intValue();
      switch (kind) {
         case 0:
            // changed | 1 sets bit 0, so a changed of 0 reaches L.d_2.b0 as 1.
            HomeComposablesKt.HomeSection(this.viewModel, this.uiState, composer, L.d_2.b0(this.changed | 1));
            break;
         case 1:
            HomeComposablesKt.HomeSection(this.viewModel, this.uiState, composer, L.d_2.b0(this.changed | 1));
            break;
         default:
            // Reached for every kind except 0 and 1, with the same view model, state and flags as
            // the section calls.
            PanelComposablesKt.HomePanel(this.viewModel, this.uiState, composer, L.d_2.b0(this.changed | 1));
      }

      return kotlin.Unit.INSTANCE;
   }
}
