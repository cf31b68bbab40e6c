/*
 * A two-argument lambda that passes the six provider-connection keys (mode, playlist URL, the
 * three xtream values and the EPG URL) to the editor's d method. It never passes the favorites or
 * playback settings keys. h binds a fresh copy through k and runs its body m once.
 */
package app.cache.disk;

import kotlin.jvm.functions.Function2;

public final class PreferenceKeysReset extends R3.i_2 implements Function2<Object, Object, Object> {
    public Object editor;

    public PreferenceKeysReset(int arity, P3.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final P3.d_2 k(P3.d_2 completion, Object editor) {
        PreferenceKeysReset preferenceKeysReset = new PreferenceKeysReset(2, completion);
        preferenceKeysReset.editor = editor;
        return preferenceKeysReset;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The first argument is cast before binding, so anything other than s1.b_2 fails with
        // ClassCastException. The result of m is dropped and Unit is returned.
        s1.b_2 preferences = (s1.b_2) obj;
        PreferenceKeysReset preferenceKeysReset = (PreferenceKeysReset) k((P3.d_2) obj2, preferences);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        preferenceKeysReset.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        Q3.a_2 coroutineSingletons = Q3.a_2.COROUTINE_SUSPENDED;
        a.a_2.n0(obj);
        s1.b_2 preferences = (s1.b_2) this.editor;
        preferences.d(PreferenceKeys.modeKey);
        preferences.d(PreferenceKeys.m3uUrlKey);
        preferences.d(PreferenceKeys.xtreamHostKey);
        preferences.d(PreferenceKeys.xtreamUserKey);
        preferences.d(PreferenceKeys.xtreamPassKey);
        preferences.d(PreferenceKeys.epgUrlKey);
        return kotlin.Unit.INSTANCE;
    }
}
