/*
 * Supplies the body of a settings section: a clickable DNS row tied to focusRequester and a row
 * showing whether a central config is present. The click handler is a SettingsItemsFactory of kind
 * 0, so clicking the DNS row writes the DNS picker into state. The handler is kept in the
 * composer's slot and is rebuilt only when the checks on settings or viewModel report a change.
 */
package app.effects;

import app.cache.disk.PlaybackPreferences;
import app.home.HomeViewModel;
import com.cyvilix.tv.data.model.ClientConfig;
import kotlin.jvm.internal.Intrinsics;
import t.x_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsSectionContent implements Function3<Object, Object, Object, Object> {
   public final PlaybackPreferences settings;
   public final HomeViewModel viewModel;
   public final L.c0_2 state;
   public final ClientConfig config;
   public final c0.p_2 focusRequester;

   public SettingsSectionContent(PlaybackPreferences settings, c0.p_2 focusRequester, HomeViewModel viewModel, ClientConfig config, L.c0_2 state) {
      this.settings = settings;
      this.focusRequester = focusRequester;
      this.viewModel = viewModel;
      this.config = config;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      x_2 $this$SettingsSection = (x_2) p1;
      L.q_2 $composer = (L.q_2) p2;
      int $dirty = ((Number) p3).intValue();
      Intrinsics.checkNotNullParameter($this$SettingsSection, "$this$SettingsSection");
      // 17 covers bits 0 and 4. The body is skipped only when dirty & 17 equals 16 and
      // composer.B() returns true, and then only composer.Q() runs.
      if (($dirty & 17) != 16 || !$composer.B()) {
         String dnsProvider = this.settings.dnsProvider;
         X.o_2 modifier = androidx.compose.ui.focus.a_2.b(X.l_2.b, this.focusRequester);
         $composer.V(-47610192);
         boolean changed = $composer.g(this.settings) | $composer.i(this.viewModel);
         Object remembered = $composer.L();
         // A fresh handler is made when either check reports true or the slot holds L.m_2.a. state
         // is not checked, so a different state object on its own keeps the old handler.
         if (changed || remembered == L.m_2.a) {
            remembered = new SettingsItemsFactory(this.settings, this.viewModel, this.state, 0);
            $composer.f0(remembered);
         }

         Function0<Object> onClick = (Function0<Object>) remembered;
         $composer.r(false);
         android.support.v4.media.session.b_2.j("DNS do aplicativo", dnsProvider, modifier, onClick, $composer, 6, 0);
         // Shows "Ativa" when config is non-null and "Local" when it is null.
         android.support.v4.media.session.b_2.i("Config central", "Gerenciada com segurança pelo aplicativo", this.config != null ? "Ativa" : "Local", false, $composer, 54, 8);
      } else {
         $composer.Q();
      }

      return kotlin.Unit.INSTANCE;
   }
}
