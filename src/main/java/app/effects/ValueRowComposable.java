/*
 * Defers a labelled row call to android.support.v4.media.session.b_2.m, passing label, modifier,
 * weight and a T.a_2 body along with the adjusted change bits and mask.
 */
package app.effects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ValueRowComposable implements Function2<Object, Object, Object> {
   public final float weight;
   public final int changed;
   /**
    * Stored under the wider Function3 type but always a T.a_2, since the constructor only accepts
    * that type, so the cast in invoke does not fail.
    */
   public final Function3<Object, Object, Object, Object> content;
   public final int mask;
   public final String label;
   public final X.o_2 modifier;

   public ValueRowComposable(String label, X.o_2 modifier, float weight, T.a_2 content, int changed, int mask) {
      this.label = label;
      this.modifier = modifier;
      this.weight = weight;
      this.content = content;
      this.changed = changed;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      L.q_2 composer = (L.q_2) p1;
      ((Integer) p2).intValue();
      int flags = L.d_2.b0(this.changed | 1);
      T.a_2 body = (T.a_2) this.content;
      android.support.v4.media.session.b_2.m(this.label, this.modifier, this.weight, body, composer, flags, this.mask);
      return kotlin.Unit.INSTANCE;
   }
}
