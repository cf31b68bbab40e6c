// Stand-in name for an R8-merged class. Written here its Compose roles in SwitchLambda:
// TypefaceRequestCache (kind 5: b = the lock, c = the cache of typeface results) and
// EditProcessor (kind 10: only its type is read). Its media3 roles (app/p2p/RouteRetryHelper.kt):
// OkHttpDataSource.Factory (z_2(client), b0 = setDefaultRequestProperties) and DefaultDataSource
// .Factory (z_2(context, kind)); the stand-in player fetches by itself, so they only keep their
// arguments.
package B;

public class z_2 {
    public final Object b = new B3.K_2();
    public final Object c = new J0.b_2();
    public Object client;
    public android.content.Context context;
    public java.util.Map<String, String> requestProperties;

    public z_2() {
    }

    public z_2(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    public z_2(android.content.Context context, int kind) {
        // kind is ignored.
        this.context = context;
    }

    public void b0(java.util.Map<String, String> requestProperties) {
        // Keeps the very map passed; media3's factory copies the entries.
        this.requestProperties = requestProperties;
    }
}
