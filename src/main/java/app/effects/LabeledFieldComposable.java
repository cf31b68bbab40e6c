/*
 * Holds the arguments of a labelled field row and replays them into
 * android.support.v4.media.session.b_2.j once a composer is supplied. label, value, modifier and
 * onClick pass through unchanged, and only changed is adjusted before the call.
 */
package app.effects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledFieldComposable implements Function2<Object, Object, Object> {
   public final String label;
   public final String value;
   public final X.o_2 modifier;
   public final Function0<Object> onClick;
   public final int changed;
   /**
    * Passed on exactly as given, unlike changed, which has bit 0 set first.
    */
   public final int defaults;

   public LabeledFieldComposable(String label, String value, X.o_2 modifier, Function0<Object> onClick, int changed, int defaults) {
      this.label = label;
      this.value = value;
      this.modifier = modifier;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      L.q_2 composer = (L.q_2) p1;
      ((Integer) p2).intValue();
      int flags = L.d_2.b0(this.changed | 1);
      android.support.v4.media.session.b_2.j(this.label, this.value, this.modifier, this.onClick, composer, flags, this.defaults);
      return kotlin.Unit.INSTANCE;
   }
}
