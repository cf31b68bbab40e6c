/*
 * Defers one of two Home screen calls until a composer and an int are supplied, holding the
 * arguments in generic fields whose meaning depends on $kind. Kind 0 forwards to HomeContent with
 * a view model, a UI state and three lists. Any other kind forwards to CatalogRow with two
 * strings, a list, a modifier and a click callback. Both paths return Unit.
 */
package app.effects;

import app.home.HomeUiState;
import app.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2<Object, Object, Object> {
   /**
    * Chooses the branch in invoke: 0 calls HomeContent, and every other value calls CatalogRow.
    */
   public final int $kind;
   public final Object first;
   public final Object second;
   /**
    * The constructor only accepts an ArrayList, so this field always holds one and the ArrayList
    * casts in invoke cannot fail.
    */
   public final List items;
   public final Object third;
   public final Object fourth;
   public final int changed;

   public ComposableRenderer(Object first, Object second, ArrayList items, Object third, Object fourth, int changed, int kind) {
      this.$kind = kind;
      this.first = first;
      this.second = second;
      this.items = items;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.$kind) {
         case 0: {
            L.q_2 composer = (L.q_2) p1;
            ((Integer) p2).intValue();
            // Sets bit 0 before L.d_2.b0 sees the value: changed 4 becomes 5, while 5 stays 5.
            int flags = L.d_2.b0(this.changed | 1);
            HomeComposablesKt.HomeContent((HomeViewModel) this.first, (HomeUiState) this.second, (ArrayList) this.items, (ArrayList) this.third, (ArrayList) this.fourth, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            L.q_2 composer = (L.q_2) p1;
            ((Integer) p2).intValue();
            int flags = L.d_2.b0(this.changed | 1);
            // For this kind the fourth slot must hold a Function1 and the third an X.o_2, or these
            // casts throw ClassCastException.
            Function1<Object, Object> onClick = (Function1<Object, Object>) this.fourth;
            ArrayList list = (ArrayList) this.items;
            HomeComposablesKt.CatalogRow((String) this.first, (String) this.second, list, (X.o_2) this.third, onClick, composer, flags);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
