/*
 * Builds update functions over PlaybackPreferences that replace one field with the stored string.
 * Kinds 0, 3, 2 and 4 write value into the first, second, third and fourth argument slots, and
 * kind 1 parses it into the int slot. Any other kind takes a different receiver and returns Unit
 * rather than a copy.
 */
package app.effects;

import app.cache.disk.PlaybackPreferences;
import kotlin.jvm.functions.Function1;

public final class SettingsUpdater implements Function1<Object, Object> {
   public final int $kind;
   public final String value;

   public SettingsUpdater(String value, int kind) {
      this.$kind = kind;
      this.value = value;
   }

   // For the copies, the last argument marks the fields that keep their current value
   @Override
   public final Object invoke(Object current) {
      switch (this.$kind) {
         case 0:
            // 126 is binary 1111110, so only bit 0, the slot holding value, is clear.
            return PlaybackPreferences.copy((PlaybackPreferences) current, this.value, null, null, null, 0, false, false, 126);
         case 1:
            // Buffer options are written with an "s" suffix
            return PlaybackPreferences.copy((PlaybackPreferences) current, null, null, null, null, Integer.parseInt(h4.k_2.b1(this.value, "s")), false, false, 111);
         case 2:
            // 123 is binary 1111011, with bit 2 clear for the third slot.
            return PlaybackPreferences.copy((PlaybackPreferences) current, null, null, this.value, null, 0, false, false, 123);
         case 3:
            return PlaybackPreferences.copy((PlaybackPreferences) current, null, this.value, null, null, 0, false, false, 125);
         case 4:
            return PlaybackPreferences.copy((PlaybackPreferences) current, null, null, null, this.value, 0, false, false, 119);
         default: {
            D0.i_2 semantics = (D0.i_2) current;
            D0.r.d(semantics, this.value);
            D0.r.e(semantics, 5);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
