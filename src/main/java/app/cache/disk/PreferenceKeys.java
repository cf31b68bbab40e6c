/*
 * Holds the keys shared by the save and reset lambdas in this package. Each key is built once,
 * when the class loads. Ten keys come from P, the three favorites keys come from Q, and three are
 * made with the s1.d_2 constructor directly. PreferenceKeysReset uses only the first six. The
 * playback settings keys are written by SavePlaybackPreferences.
 */
package app.cache.disk;

public abstract class PreferenceKeys {
    public static final s1.d_2 modeKey = android.support.v4.media.session.b_2.P("mode");
    public static final s1.d_2 m3uUrlKey = android.support.v4.media.session.b_2.P("m3u_url");
    public static final s1.d_2 xtreamHostKey = android.support.v4.media.session.b_2.P("xtream_host");
    public static final s1.d_2 xtreamUserKey = android.support.v4.media.session.b_2.P("xtream_user");
    public static final s1.d_2 xtreamPassKey = android.support.v4.media.session.b_2.P("xtream_pass");
    public static final s1.d_2 epgUrlKey = android.support.v4.media.session.b_2.P("epg_url");
    /**
     * The three favorites keys are the only ones made through Q rather than P.
     */
    public static final s1.d_2 favoritesKey = android.support.v4.media.session.b_2.Q("favorites");
    public static final s1.d_2 vodFavoritesKey = android.support.v4.media.session.b_2.Q("vod_favorites");
    public static final s1.d_2 seriesFavoritesKey = android.support.v4.media.session.b_2.Q("series_favorites");
    public static final s1.d_2 playerKey = android.support.v4.media.session.b_2.P("player");
    public static final s1.d_2 qualityKey = android.support.v4.media.session.b_2.P("quality");
    public static final s1.d_2 streamTypeKey = android.support.v4.media.session.b_2.P("stream_type");
    /**
     * These three keys take the boxed Integer and the two booleans that SavePlaybackPreferences
     * writes.
     */
    public static final s1.d_2 bufferSecondsKey = new s1.d_2("buffer_seconds");
    public static final s1.d_2 fallbackMpvKey = new s1.d_2("fallback_mpv");
    public static final s1.d_2 parentalControlKey = new s1.d_2("parental_control");
    public static final s1.d_2 dnsProviderKey = android.support.v4.media.session.b_2.P("dns_provider");
}
