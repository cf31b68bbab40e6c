/*
 * Replays a label, a checked state and a click callback into
 * android.support.v4.media.session.b_2.g when invoked with a composer, returning Unit.
 */
package app.effects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NamedToggleComposable implements Function2<Object, Object, Object> {
   public final String label;
   public final boolean checked;
   public final Function0<Object> onClick;
   public final int changed;
   public final int defaults;

   public NamedToggleComposable(String label, boolean checked, Function0<Object> onClick, int changed, int defaults) {
      this.label = label;
      this.checked = checked;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      L.q_2 composer = (L.q_2) p1;
      ((Integer) p2).intValue();
      // changed with bit 0 forced on, so 2 becomes 3; defaults follows it in the call unchanged.
      int flags = L.d_2.b0(this.changed | 1);
      android.support.v4.media.session.b_2.g(this.label, this.checked, this.onClick, composer, flags, this.defaults);
      return kotlin.Unit.INSTANCE;
   }
}
