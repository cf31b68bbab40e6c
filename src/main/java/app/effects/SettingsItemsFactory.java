/*
 * Opens a picker for one playback setting by writing a new PickerSpec into state. $kind picks the
 * setting: 0 is the DNS server, 1 the default player, 2 the preferred quality, 3 the stream type
 * and any other value the buffer length. Each spec carries a title, its options, the current value
 * taken from settings and a FilterSelectionHandler bound to viewModel with a code for that
 * setting.
 */
package app.effects;

import app.cache.disk.PlaybackPreferences;
import app.home.HomeViewModel;
import app.home2.DnsServers;
import kotlin.jvm.functions.Function0;

public final class SettingsItemsFactory implements Function0<Object> {
   public final int $kind;
   public final PlaybackPreferences settings;
   public final HomeViewModel viewModel;
   public final L.c0_2 state;

   public SettingsItemsFactory(PlaybackPreferences settings, HomeViewModel viewModel, L.c0_2 state, int kind) {
      this.$kind = kind;
      this.settings = settings;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object result;
      PickerSpec picker;
      switch (this.$kind) {
         case 0:
            // A new spec and handler are built on every call, so repeated clicks write a distinct
            // object into state each time.
            picker = new PickerSpec("Servidor DNS", DnsServers.servers, this.settings.dnsProvider, new FilterSelectionHandler(this.viewModel, 2));
            this.state.setValue(picker);
            result = kotlin.Unit.INSTANCE;
            break;
         case 1:
            picker = new PickerSpec("Player padrão", android.support.v4.media.session.b_2.G("Interno"), this.settings.player, new FilterSelectionHandler(this.viewModel, 6));
            this.state.setValue(picker);
            result = kotlin.Unit.INSTANCE;
            break;
         case 2:
            picker = new PickerSpec("Qualidade preferida", M3.n_2.c0(new String[]{"Automática", "Original"}), this.settings.quality, new FilterSelectionHandler(this.viewModel, 5));
            this.state.setValue(picker);
            result = kotlin.Unit.INSTANCE;
            break;
         case 3:
            picker = new PickerSpec("Tipo de stream", M3.n_2.c0(new String[]{"Automático", "HLS", "MPEG-TS"}), this.settings.streamType, new FilterSelectionHandler(this.viewModel, 4));
            this.state.setValue(picker);
            result = kotlin.Unit.INSTANCE;
            break;
         default:
            // The current buffer is shown as seconds plus "s": bufferSeconds 10 gives "10s", which
            // matches an option, while 20 gives "20s", which is not in the list.
            picker = new PickerSpec("Buffer", M3.n_2.c0(new String[]{"5s", "10s", "15s", "30s"}), this.settings.bufferSeconds + "s", new FilterSelectionHandler(this.viewModel, 7));
            this.state.setValue(picker);
            result = kotlin.Unit.INSTANCE;
      }

      // Returns Unit whichever branch ran.
      return kotlin.Unit.INSTANCE;
   }
}
