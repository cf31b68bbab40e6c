/*
 * Defers one of four card composables, each called with the same argument shape: a value, a
 * boolean flag, a no-argument action, the composer and adjusted change bits. $kind picks the
 * callee and how value is cast. Kind 0 casts it to a String for CategoryChip, 1 to a Channel for
 * ChannelCard, 2 to a VodItem for VodCard, and any other kind to a SeriesItem for SeriesCard.
 */
package app.effects;

import shared.CoroutineUtils;
import app.vod.VodComposablesKt;
import com.cyvilix.tv.data.model.Channel;
import com.cyvilix.tv.data.model.SeriesItem;
import com.cyvilix.tv.data.model.VodItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatcher2 implements Function2<Object, Object, Object> {
   public final int $kind;
   /**
    * Typed Object because its real type depends on $kind; a mismatch only surfaces as
    * ClassCastException when invoke runs.
    */
   public final Object value;
   public final boolean flag;
   public final Function0<Object> action;
   public final int changed;

   public ComposeDispatcher2(Object value, boolean flag, Function0<Object> action, int changed, int kind) {
      this.$kind = kind;
      this.value = value;
      this.flag = flag;
      this.action = action;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.$kind;
      L.q_2 composer = (L.q_2) p1;
      ((Integer) p2).intValue();
      switch (kind) {
         case 0:
            HomeComposablesKt.CategoryChip((String) this.value, this.flag, this.action, composer, L.d_2.b0(this.changed | 1));
            break;
         case 1:
            HomeComposablesKt.ChannelCard((Channel) this.value, this.flag, this.action, composer, L.d_2.b0(this.changed | 1));
            break;
         case 2:
            VodComposablesKt.VodCard((VodItem) this.value, this.flag, this.action, composer, L.d_2.b0(this.changed | 1));
            break;
         default:
            // Reached for every kind other than 0, 1 and 2, including negative values.
            CoroutineUtils.SeriesCard((SeriesItem) this.value, this.flag, this.action, composer, L.d_2.b0(this.changed | 1));
      }

      return kotlin.Unit.INSTANCE;
   }
}
