/*
 * Defers a category list composable. $kind picks HomeComposablesKt.CategoryList for 0,
 * VodComposablesKt.VodCategoryList for 1 or CoroutineUtils.SeriesCategoryList for any other value.
 * Each callee gets the adjusted change bits, the composer, the content callback, the label and the
 * item list, in that order.
 */
package app.effects;

import shared.CoroutineUtils;
import app.vod.VodComposablesKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedComposable implements Function2<Object, Object, Object> {
   public final int $kind;
   public final int changed;
   public final Function1<Object, Object> content;
   public final String label;
   public final List items;

   /**
    * Takes changed first and items last, the reverse of the other constructor, and always produces
    * kind 0.
    */
   public ScopedComposable(int changed, Function1<Object, Object> content, String label, ArrayList items) {
      this.$kind = 0;
      this.items = items;
      this.label = label;
      this.content = content;
      this.changed = changed;
   }

   /**
    * The only way to get kind 1 or the series list; kind comes last here.
    */
   public ScopedComposable(ArrayList items, String label, Function1<Object, Object> content, int changed, int kind) {
      this.$kind = kind;
      this.items = items;
      this.label = label;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.$kind;
      L.q_2 composer = (L.q_2) p1;
      ((Integer) p2).intValue();
      switch (kind) {
         case 0:
            HomeComposablesKt.CategoryList(L.d_2.b0(this.changed | 1), composer, this.content, this.label, (ArrayList) this.items);
            return kotlin.Unit.INSTANCE;
         case 1:
            VodComposablesKt.VodCategoryList(L.d_2.b0(this.changed | 1), composer, this.content, this.label, (ArrayList) this.items);
            return kotlin.Unit.INSTANCE;
         // Any kind other than 0 and 1, including negative values, renders the series list.
         default:
            CoroutineUtils.SeriesCategoryList(L.d_2.b0(this.changed | 1), composer, this.content, this.label, (ArrayList) this.items);
            return kotlin.Unit.INSTANCE;
      }
   }
}
