/*
 * Replays a text and its selected state into android.support.v4.media.session.b_2.a when a
 * composer is supplied.
 */
package app.effects;

import kotlin.jvm.functions.Function2;

public final class TextRowComposable implements Function2<Object, Object, Object> {
   public final int changed;
   public final String text;
   public final boolean selected;

   /**
    * Takes text, changed, selected, an order that differs from the field order; only bit 0 of
    * changed is altered before the call.
    */
   public TextRowComposable(String text, int changed, boolean selected) {
      this.text = text;
      this.selected = selected;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      L.q_2 composer = (L.q_2) p1;
      ((Integer) p2).intValue();
      int flags = L.d_2.b0(this.changed | 1);
      android.support.v4.media.session.b_2.a(this.text, this.selected, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
