/*
 * Maps a PlaybackPreferences to a copy in which one boolean argument slot takes the stored flag.
 * Kind 0 uses the sixth slot and any other kind uses the seventh.
 */
package app.effects;

import app.cache.disk.PlaybackPreferences;
import kotlin.jvm.functions.Function1;

public final class CurrentStateUpdater implements Function1<Object, Object> {
   public final int $kind;
   public final boolean flag;

   public CurrentStateUpdater(int kind, boolean flag) {
      this.$kind = kind;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object current) {
      Object result;
      switch (this.$kind) {
         case 0:
            // 95 is binary 1011111: bit 5, the slot holding flag, is the only clear bit among the
            // low seven.
            result = PlaybackPreferences.copy((PlaybackPreferences) current, null, null, null, null, 0, this.flag, false, 95);
            break;
         default:
            // 63 is binary 0111111, leaving only bit 6 clear, the slot of the seventh argument.
            result = PlaybackPreferences.copy((PlaybackPreferences) current, null, null, null, null, 0, false, this.flag, 63);
      }

      return result;
   }
}
