/*
 * Keeps the context, an HTTP client with 8-second connect and read timeouts, a StreamDeduper as
 * configStore, and environment fixed to "production". Its static resolveDownloadUrl turns a
 * manifest's download path into an absolute URL.
 */
package app.update;

import http.HttpClient;
import http.HttpClientBuilder;

import app.discovery.DiscoveryCache;
import app.discovery.ServiceDiscovery;
import app.discovery.ServiceType;
import app.home2.StreamDeduper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import strings.StringHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

public final class UpdateService {

    public final Context context;
    public final HttpClient httpClient;
    public final StreamDeduper configStore;
    public final String environment;

    public UpdateService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.environment = "production";
        this.configStore = new StreamDeduper();
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(8L, timeUnit);
        builder.readTimeout(8L, timeUnit);
        this.httpClient = new HttpClient(builder);
    }

    // Relative download paths are resolved against the update API's scheme and authority.
    public static String resolveDownloadUrl(TvUpdateManifest tvUpdateManifest) throws URISyntaxException {
        Intrinsics.checkNotNullParameter(tvUpdateManifest, "manifest");
        String str = tvUpdateManifest.downloadUrl;
        if (!StringHelper.startsWith(str, "https://", false)) {
            DiscoveryCache discoveryCache = ServiceDiscovery.cache;
            String baseUrl = ServiceDiscovery.resolve(ServiceType.UPDATE_API);
            // When discovery returns no update API base URL, a fixed default base is used.
            if (baseUrl == null) {
                baseUrl = "https://admin.tvapp.example";
            }
            URI uri = new URI(baseUrl);
            // Only the base's scheme and authority are kept, and its path and query are dropped;
            // the five-argument URI constructor quotes illegal characters and throws
            // URISyntaxException for a path that does not start with "/".
            str = new URI(uri.getScheme(), uri.getAuthority(), tvUpdateManifest.downloadUrl, null, null).toString();
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        }
        return str;
    }
}
