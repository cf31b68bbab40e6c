// Stand-in name for an R8-merged bucket of static helpers. Only the okhttp and stdlib-like members
// are here: B is okhttp3.MediaType.get, T okhttp's Int.toHexString, G kotlin's listOf(element).
// P and Q are DataStore's stringPreferencesKey and stringSetPreferencesKey. Its Compose members are
// other stand-ins' work.
package android.support.v4.media.session;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {
    }

    // MediaType.get(String): throws IllegalArgumentException for a malformed value.
    public static A4.A_2 B(String mediaType) {
        return A4.A_2.get(mediaType);
    }

    // listOf(element): an immutable one-element list.
    public static List G(Object element) {
        return Collections.singletonList(element);
    }

    // Int.toHexString(): the unsigned hexadecimal digits of the value.
    public static String T(int value) {
        return Integer.toHexString(value);
    }

    // stringPreferencesKey(name) (DataStore)
    public static s1.d_2<String> P(String name) {
        return new s1.d_2<>(name);
    }

    // stringSetPreferencesKey(name) (DataStore)
    public static s1.d_2<java.util.Set<String>> Q(String name) {
        return new s1.d_2<>(name);
    }

    // The settings widgets (SettingsWidgets.kt): j = a row showing its value whose click opens a
    // picker (a labeled row m), i = a status row, k = a switch row (its toggle g), f = the dialog
    // holding the picker.
    public static void j(String label, String value, Object modifier, Function0<Object> onClick, L.q_2 composer, int changed, int defaults) {
        composer.X(-1351487012);
        SettingsWidgets.valueRow(label, value, modifier, onClick, composer);
        // Its restart lambda (app.effects.LabeledFieldComposable); the stand-in composer gives no scope.
        L.u0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new app.effects.LabeledFieldComposable(label, value, (X.o_2) modifier, onClick, changed, defaults));
        }
    }

    // a = a picker option's text, marked and in the accent colour when it is the selected one
    public static void a(String text, boolean selected, L.q_2 composer, int changed) {
        composer.X(1404417729);
        I.d0_2.b(selected ? "\u2713 " + text : text, null, selected ? theme.AppColors.ACCENT : theme.AppColors.TEXT_PRIMARY, J4.d_2.F(15), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        L.u0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new app.effects.TextRowComposable(text, changed, selected));
        }
    }

    // g = a named on/off toggle (the switch row's); a click runs onClick
    public static void g(String label, boolean checked, Function0<Object> onClick, L.q_2 composer, int changed, int defaults) {
        composer.X(-1935570112);
        SettingsWidgets.toggle(label, checked, onClick);
        L.u0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new app.effects.NamedToggleComposable(label, checked, onClick, changed, defaults));
        }
    }

    // m = a label beside its content (the value row's)
    public static void m(String label, X.o_2 modifier, float weight, T.a_2 content, L.q_2 composer, int changed, int mask) {
        composer.X(764301553);
        SettingsWidgets.labeledRow(label, modifier, content, composer);
        L.u0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new app.effects.ValueRowComposable(label, modifier, weight, content, changed, mask));
        }
    }

    // h = a plain line of text
    public static void h(String text, L.q_2 composer, int changed) {
        I.d0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, changed, 0, 131070);
    }

    public static void i(String title, String subtitle, String status, boolean flag, L.q_2 composer, int changed, int defaults) {
        SettingsWidgets.statusRow(title, subtitle, status);
    }

    public static void k(String title, String subtitle, boolean checked, Function1<Object, Object> onToggle, L.q_2 composer, int changed) {
        composer.X(-1177745398);
        SettingsWidgets.switchRow(title, subtitle, checked, onToggle, composer);
        L.u0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new app.effects.ControlBinder(title, subtitle, checked, onToggle, changed));
        }
    }

    public static void f(app.effects.PickerSpec spec, Function0<Object> onDismiss, Function1<Object, Object> onSelect, L.q_2 composer, int changed) {
        SettingsWidgets.pickerDialog(spec, onDismiss, onSelect, composer);
    }
}
