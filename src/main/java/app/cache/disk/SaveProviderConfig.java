/*
 * A two-argument lambda that writes a ProviderConfig into an editor through e, under the same six
 * keys that PreferenceKeysReset passes to d. The six values are the type's name under mode, then
 * the playlist URL, server URL, username, password and EPG URL. k binds a copy to the editor, h
 * runs it once, and m performs the writes.
 */
package app.cache.disk;

import com.cyvilix.tv.data.model.ProviderConfig;
import kotlin.jvm.functions.Function2;

public final class SaveProviderConfig extends R3.i_2 implements Function2<Object, Object, Object> {
    public final ProviderConfig config;
    public Object editor;

    public SaveProviderConfig(ProviderConfig config, P3.d_2 completion) {
        super(2, completion);
        this.config = config;
    }

    @Override
    public final P3.d_2 k(P3.d_2 completion, Object editor) {
        SaveProviderConfig saveProviderConfig = new SaveProviderConfig(this.config, completion);
        saveProviderConfig.editor = editor;
        return saveProviderConfig;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        s1.b_2 preferences = (s1.b_2) obj;
        SaveProviderConfig saveProviderConfig = (SaveProviderConfig) k((P3.d_2) obj2, preferences);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        saveProviderConfig.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        Q3.a_2 coroutineSingletons = Q3.a_2.COROUTINE_SUSPENDED;
        a.a_2.n0(obj);
        s1.b_2 preferences = (s1.b_2) this.editor;
        s1.d_2 firstModeKey = PreferenceKeys.modeKey;
        s1.d_2 modeKey = PreferenceKeys.modeKey;
        ProviderConfig providerConfig = this.config;
        // The type is stored as the string from name(). serverUrl goes under xtreamHostKey, so
        // field names and key names do not match one to one.
        preferences.e(modeKey, providerConfig.type.name());
        preferences.e(PreferenceKeys.m3uUrlKey, providerConfig.playlistUrl);
        preferences.e(PreferenceKeys.xtreamHostKey, providerConfig.serverUrl);
        preferences.e(PreferenceKeys.xtreamUserKey, providerConfig.username);
        preferences.e(PreferenceKeys.xtreamPassKey, providerConfig.password);
        preferences.e(PreferenceKeys.epgUrlKey, providerConfig.epgUrl);
        return kotlin.Unit.INSTANCE;
    }
}
