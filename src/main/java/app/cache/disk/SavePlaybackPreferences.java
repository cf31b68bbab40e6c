/*
 * A two-argument lambda that passes every field of one PlaybackPreferences to an editor's e
 * method, each under its key from PreferenceKeys. k makes a copy bound to a completion and the
 * editor. h casts its first argument, binds it through k and runs m once. m performs the seven
 * writes and returns Unit. The instance captured in the constructor is handed to each copy, so
 * every run writes the same settings.
 */
package app.cache.disk;

import kotlin.jvm.functions.Function2;

public final class SavePlaybackPreferences extends R3.i_2 implements Function2<Object, Object, Object> {
    public final PlaybackPreferences preferences;
    public Object editor;

    public SavePlaybackPreferences(PlaybackPreferences preferences, P3.d_2 completion) {
        // The arity is fixed at 2 to match the two arguments of Function2.
        super(2, completion);
        this.preferences = preferences;
    }

    @Override
    public final P3.d_2 k(P3.d_2 completion, Object editor) {
        // Only the captured preferences carry over to the copy. The editor is set afresh from the
        // argument.
        SavePlaybackPreferences savePlaybackPreferences = new SavePlaybackPreferences(this.preferences, completion);
        savePlaybackPreferences.editor = editor;
        return savePlaybackPreferences;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        s1.b_2 mutablePreferences = (s1.b_2) obj;
        SavePlaybackPreferences savePlaybackPreferences = (SavePlaybackPreferences) k((P3.d_2) obj2, mutablePreferences);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        savePlaybackPreferences.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        Q3.a_2 coroutineSingletons = Q3.a_2.COROUTINE_SUSPENDED;
        a.a_2.n0(obj);
        s1.b_2 mutablePreferences = (s1.b_2) this.editor;
        s1.d_2 firstModeKey = PreferenceKeys.modeKey;
        s1.d_2 dnsProviderKey = PreferenceKeys.dnsProviderKey;
        PlaybackPreferences playbackPreferences = this.preferences;
        // The four strings are passed as they are, bufferSeconds is boxed into an Integer first,
        // and the two booleans go straight to e.
        mutablePreferences.e(dnsProviderKey, playbackPreferences.dnsProvider);
        mutablePreferences.e(PreferenceKeys.playerKey, playbackPreferences.player);
        mutablePreferences.e(PreferenceKeys.qualityKey, playbackPreferences.quality);
        mutablePreferences.e(PreferenceKeys.streamTypeKey, playbackPreferences.streamType);
        s1.d_2 bufferSecondsKey = PreferenceKeys.bufferSecondsKey;
        int bufferSeconds = playbackPreferences.bufferSeconds;
        mutablePreferences.e(bufferSecondsKey, new Integer(bufferSeconds));
        mutablePreferences.e(PreferenceKeys.fallbackMpvKey, playbackPreferences.fallbackMpv);
        mutablePreferences.e(PreferenceKeys.parentalControlKey, playbackPreferences.parentalControl);
        return kotlin.Unit.INSTANCE;
    }
}
