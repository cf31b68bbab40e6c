/*
 * Talks to the config API over HTTP on behalf of this device. enrollDevice runs once and stores an
 * install id, device id and token in the private prefs. buildRequest then signs later calls with
 * those values plus a timestamp and a nonce header. fetchPilotConfig reads the pilot config into
 * MediaRouteRegistry.configRef, and acknowledgeVersion reports a version back. The static parsers
 * turn route JSON into MediaRouteConfig with defaults and bounds. Calls that use buildRequest
 * before enrollment still run, sending empty token and device values.
 */
package app.p2p;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import C.LogLineBuilder;
import app.discovery.ServiceDiscovery;
import app.discovery.ServiceType;
import kotlin.jvm.internal.Intrinsics;

public final class P2pConfigClient {
    /**
     * Content type given to the JSON bodies posted by acknowledgeVersion and enrollDevice.
     */
    public static final A4.A_2 JSON_MEDIA_TYPE;

    public static final ClientCompanion Companion = new ClientCompanion();

    public final Context context;

    public final A4.C_2 httpClient;

    public final x4.p_2 json;

    /**
     * Holds the keys install, device and token; enrollDevice writes them and buildRequest reads
     * them.
     */
    public final SharedPreferences prefs;

    static {
        Pattern pattern = A4.A_2.c;
        JSON_MEDIA_TYPE = android.support.v4.media.session.b_2.B("application/json");
    }

    public P2pConfigClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        A4.B_2 clientBuilder = new A4.B_2();
        // Eight seconds are set on the builder before the client is created from it on the next
        // line.
        clientBuilder.b(8L, TimeUnit.SECONDS);
        this.httpClient = new A4.C_2(clientBuilder);
        // Mode 0 is Context.MODE_PRIVATE, so the stored token stays private to this app.
        this.prefs = context.getSharedPreferences("p2p_device_auth", 0);
        this.json = t1.c_2.a(new app.update.ConfigLambda(7));
    }

    /**
     * Resolved through service discovery on every call rather than cached, so a changed CONFIG_API
     * address applies to the next request.
     */
    public static String apiBaseUrl() {
        return LogLineBuilder.concat(ServiceDiscovery.resolve(ServiceType.CONFIG_API), "/api/client");
    }

    /**
     * Accepts only UTC stamps of exactly this shape, with three fraction digits and a literal Z;
     * other text throws ParseException. A new formatter per call keeps SimpleDateFormat, which is
     * not thread-safe, unshared between threads.
     */
    public static final long parseIsoTimestamp(String value) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = simpleDateFormat.parse(value);
        if (date == null) {
            throw new IllegalStateException("invalid_date".toString());
        }
        return date.getTime();
    }

    /**
     * Returns null only for a null input; any other object yields a config, with absent or
     * unusable fields replaced by defaults.
     */
    public static final MediaRouteConfig parseConfig(x4.w_2 config) {
        List list;
        if (config == null) {
            return null;
        }
        Object breakerValue = config.get("circuitBreaker");
        // A missing or non-object circuitBreaker leaves breakerConfig null, which selects both
        // breaker defaults below.
        x4.w_2 breakerConfig = breakerValue instanceof x4.w_2 ? (x4.w_2) breakerValue : null;
        ProxyEndpointConfig endpoint = parseEndpoint(config, "proxyPrimary");
        ProxyEndpointConfig endpoint2 = parseEndpoint(config, "proxySecondary");
        Object orderValue = config.get("order");
        x4.e_2 orderArray = orderValue instanceof x4.e_2 ? (x4.e_2) orderValue : null;
        if (orderArray != null) {
            ArrayList arrayList = new ArrayList();
            for (x4.l_2 element : (List<x4.l_2>) orderArray.a) {
                Object parsed;
                try {
                    parsed = RouteType.valueOf(x4.m_2.h(element).b());
                } catch (Throwable th) {
                    parsed = a.a_2.T(th);
                }
                // unknown route names are skipped
                if (parsed instanceof L3.l_2) {
                    parsed = null;
                }
                RouteType routeType = (RouteType) parsed;
                if (routeType != null) {
                    arrayList.add(routeType);
                }
            }
            // If every entry was an unknown name, the list is empty and the default order is used,
            // just as for a missing or non-array order.
            List parsedOrder = arrayList.isEmpty() ? null : arrayList;
            if (parsedOrder != null) {
                list = parsedOrder;
            } else {
                MediaRouteConfig.Companion.getClass();
                list = MediaRouteConfig.defaultOrder;
            }
        } else {
            MediaRouteConfig.Companion.getClass();
            list = MediaRouteConfig.defaultOrder;
        }
        MediaRouteConfig.Companion.getClass();
        Object directValue = config.get("directEmergencyEnabled");
        // Off unless the field is present and reads exactly true.
        boolean directEmergencyEnabled = directValue != null ? Intrinsics.areEqual(x4.m_2.c(x4.m_2.h((x4.l_2) directValue)), Boolean.TRUE) : false;
        Object failoverValue = config.get("proxyFailoverEnabled");
        // Opt-out: enabled unless the field reads exactly false, so an absent field means on.
        boolean proxyFailoverEnabled = !(failoverValue != null ? Intrinsics.areEqual(x4.m_2.c(x4.m_2.h((x4.l_2) failoverValue)), Boolean.FALSE) : false);
        Object thresholdValue;
        Integer threshold;
        Object openDurationValue;
        Long openDuration;
        // failureThreshold is 3 when the breaker object, the key or an integer value is missing,
        // and otherwise is the value passed to F with 1 and 10. openDurationMs is likewise 60000
        // by default, and otherwise the value passed to G with 5000 and 300000.
        CircuitBreakerConfig circuitBreakerConfig = new CircuitBreakerConfig((breakerConfig == null || (thresholdValue = breakerConfig.get("failureThreshold")) == null || (threshold = x4.m_2.e(x4.m_2.h((x4.l_2) thresholdValue))) == null) ? 3 : a.a_2.F(threshold, 1, 10), (breakerConfig == null || (openDurationValue = breakerConfig.get("openDurationMs")) == null || (openDuration = x4.m_2.j(x4.m_2.h((x4.l_2) openDurationValue))) == null) ? 60000L : a.a_2.G(openDuration, 5000L, 300000L));
        // The top-level primary and secondary flags and timeouts are copied from the parsed
        // endpoints, so they always match them.
        boolean primaryEnabled = endpoint.enabled;
        long primaryTimeoutMs = endpoint.timeoutMs;
        boolean secondaryEnabled = endpoint2.enabled;
        long secondaryTimeoutMs = endpoint2.timeoutMs;
        return new MediaRouteConfig(true, primaryEnabled, secondaryEnabled, directEmergencyEnabled, list, primaryTimeoutMs, secondaryTimeoutMs, endpoint, endpoint2, proxyFailoverEnabled, circuitBreakerConfig, 592);
    }

    /**
     * A missing or non-object entry becomes an empty object, so each field takes its default and
     * the result equals new ProxyEndpointConfig(): disabled, empty baseUrl, 12000 ms, /health and
     * weight 100.
     */
    public static final ProxyEndpointConfig parseEndpoint(x4.w_2 config, String key) {
        x4.w_2 endpointJson;
        Object value = config.get(key);
        x4.w_2 endpointValue = value instanceof x4.w_2 ? (x4.w_2) value : null;
        if (endpointValue == null) {
            M3.w_2 emptyMap = M3.w_2.a;
            endpointJson = new x4.w_2(emptyMap);
        } else {
            endpointJson = endpointValue;
        }
        Object enabledValue = endpointJson.get("enabled");
        boolean enabled = enabledValue != null ? Intrinsics.areEqual(x4.m_2.c(x4.m_2.h((x4.l_2) enabledValue)), Boolean.TRUE) : false;
        Object baseUrlValue = endpointJson.get("baseUrl");
        String baseUrlText = null;
        if (baseUrlValue != null) {
            baseUrlText = x4.m_2.h((x4.l_2) baseUrlValue).b();
        }
        String baseUrl = baseUrlText == null ? "" : baseUrlText;
        Object timeoutValue = endpointJson.get("timeoutMs");
        Long timeout;
        // 12000 ms when absent or not a long; otherwise the value passed to G with 1000 and 30000.
        long timeoutMs = (timeoutValue == null || (timeout = x4.m_2.j(x4.m_2.h((x4.l_2) timeoutValue))) == null) ? 12000L : a.a_2.G(timeout, 1000L, 30000L);
        Object healthPathValue = endpointJson.get("healthPath");
        String healthPathText = "/health";
        // Keeps /health unless the field exists and yields a non-null string.
        if (healthPathValue != null) {
            String parsedHealthPath = x4.m_2.h((x4.l_2) healthPathValue).b();
            if (parsedHealthPath != null) {
                healthPathText = parsedHealthPath;
            }
        }
        String healthPath = healthPathText;
        Object weightValue = endpointJson.get("weight");
        Integer weight;
        // Weight is 100 when absent or not an int; otherwise the value passed to F with 1 and 100.
        return new ProxyEndpointConfig(enabled, baseUrl, timeoutMs, healthPath, (weightValue == null || (weight = x4.m_2.e(x4.m_2.h((x4.l_2) weightValue))) == null) ? 100 : a.a_2.F(weight, 1, 100));
    }

    /**
     * Posts the single field configurationVersion to /p2p-config/ack with the signed headers. The
     * response is closed without its status being checked, so a non-success status raises nothing
     * here.
     */
    public final void acknowledgeVersion(long configurationVersion) throws java.io.IOException {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        w4.A_2 descriptor = x4.m_2.a;
        linkedHashMap.put("configurationVersion", new x4.q_2(Long.valueOf(configurationVersion), false));
        // The body is the map's entries joined with commas inside braces.
        A4.G body = A4.b_2.c(M3.m_2.w0(linkedHashMap.entrySet(), ",", "{", "}", new app.update.ConfigLambda(11), 24), JSON_MEDIA_TYPE);
        A4.E requestBuilder = buildRequest(apiBaseUrl() + "/p2p-config/ack");
        requestBuilder.E("POST", body);
        A4.F request = requestBuilder.k();
        this.httpClient.b(request).f().close();
    }

    /**
     * Asks the config API for the P2P pilot config and holds it in MediaRouteRegistry.configRef;
     * a failed answer or a missing field throws, and the held config stays as it was.
     */
    public final void fetchPilotConfig() throws java.io.IOException, ParseException {
        A4.I_2 response = this.httpClient.b(buildRequest(apiBaseUrl() + "/p2p-config").k()).f();
        x4.w_2 config;
        try {
            // A non-success status throws before the body is read, and the finally block still
            // passes the response to H3.i_2.j.
            if (!response.d()) {
                throw new IllegalStateException("p2p_config".toString());
            }
            A4.K_2 responseBody = response.g;
            Intrinsics.checkNotNull(responseBody);
            config = x4.m_2.g(this.json.a(responseBody.j()));
        } finally {
            H3.i_2.j(response, null);
        }
        // The fields are read only after the response has been handled. A null p2pEnabled,
        // emergencyDisable or configurationVersion fails the checks below with an exception.
        Boolean p2pEnabled = x4.m_2.c(x4.m_2.h(config.get("p2pEnabled")));
        Boolean emergencyDisable = x4.m_2.c(x4.m_2.h(config.get("emergencyDisable")));
        Long configurationVersion = x4.m_2.j(x4.m_2.h(config.get("configurationVersion")));
        Intrinsics.checkNotNull(p2pEnabled);
        Intrinsics.checkNotNull(emergencyDisable);
        Intrinsics.checkNotNull(configurationVersion);
        // expiresAt must match parseIsoTimestamp's exact pattern, or ParseException is thrown.
        long expiresAt = parseIsoTimestamp(x4.m_2.h(config.get("expiresAt")).b());
        // Storing is the last step, so any failure above leaves no partial config behind.
        MediaRouteRegistry.configRef.set(new P2pPilotConfig(p2pEnabled, stringSet(config, "allowedLiveChannelIds"), emergencyDisable, configurationVersion, expiresAt, stringSet(config, "allowedPlatforms")));
    }

    /** The strings of the array under key; a missing or non-array entry throws. */
    private static java.util.Set<String> stringSet(x4.w_2 config, String key) {
        // LinkedHashSet keeps the array's order and drops repeated strings.
        java.util.Set<String> values = new java.util.LinkedHashSet<>();
        for (x4.l_2 element : x4.m_2.d(config.get(key))) {
            values.add(x4.m_2.h(element).b());
        }
        return values;
    }

    /**
     * Starts a request to url carrying the signing headers. Each call makes a fresh millisecond
     * timestamp and a nonce taken from a new random UUID.
     */
    public final A4.E buildRequest(String url) {
        A4.E requestBuilder = new A4.E();
        requestBuilder.N(url);
        SharedPreferences sharedPreferences = this.prefs;
        // Before enrollment the token default is empty, so the header is just Device followed by a
        // space.
        requestBuilder.A("Authorization", "Device " + sharedPreferences.getString("token", ""));
        String string = sharedPreferences.getString("device", "");
        // getString returns the given default when the key is unset, so this check also passes
        // before enrollment.
        Intrinsics.checkNotNull(string);
        requestBuilder.A("X-Device-Id", string);
        requestBuilder.A("X-Request-Timestamp", String.valueOf(System.currentTimeMillis()));
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        requestBuilder.A("X-Request-Nonce", h4.r.C0(uuid, "-", ""));
        return requestBuilder;
    }

    /**
     * Appends one line to swarm-diagnostic.txt, prefixed with the epoch-millisecond time and ended
     * by a newline.
     */
    public final void appendDiagnostic(String line) {
        Context context = this.context;
        try {
            File externalFilesDir = context.getExternalFilesDir(null);
            // getExternalFilesDir gives null when shared storage is unavailable; the internal
            // files directory is used then.
            if (externalFilesDir == null) {
                externalFilesDir = context.getFilesDir();
            }
            W3.i_2.W(
                new File(externalFilesDir, "swarm-diagnostic.txt"),
                System.currentTimeMillis() + " " + line + '\n');
        } catch (Throwable th) {
            // Any failure, including file I/O, is caught here and handed to a.a_2.T instead of
            // propagating from this method.
            a.a_2.T(th);
        }
    }

    public final void enrollDevice() throws java.io.IOException {

        SharedPreferences sharedPreferences = this.prefs;

        String token = sharedPreferences.getString("token", null);

        // A stored token means enrollment already succeeded, so later calls return without network
        // traffic.
        if (token != null) {
            return;
        }
        String installId = sharedPreferences.getString("install", null);
        if (installId == null) {
            String newInstallId = UUID.randomUUID().toString();
            // The install id is saved before the request, so an enrollment retried after a failure
            // sends the same installId.
            sharedPreferences.edit().putString("install", newInstallId).apply();
            Intrinsics.checkNotNullExpressionValue(newInstallId, "also(...)");
            installId = newInstallId;
        }

        LinkedHashMap linkedHashMap = new LinkedHashMap();
        w4.A_2 descriptor = x4.m_2.a;

        linkedHashMap.put("platform", new x4.q_2("android_tv", true));

        linkedHashMap.put("installId", new x4.q_2(installId, true));

        A4.G body = A4.b_2.c(M3.m_2.w0(linkedHashMap.entrySet(), ",", "{", "}", new app.update.ConfigLambda(11), 24), JSON_MEDIA_TYPE);
        // A plain builder is used, not buildRequest, because no token or device id exists yet to
        // put in headers.
        A4.E requestBuilder = new A4.E();
        requestBuilder.N(apiBaseUrl() + "/devices/enroll");
        requestBuilder.E("POST", body);
        A4.F request = requestBuilder.k();
        A4.I_2 response = this.httpClient.b(request).f();
        x4.w_2 responseJson;
        try {
            // A non-success status throws enroll; the catch hands the response and the exception
            // to H3.i_2.j, then rethrows.
            if (!response.d()) {
                throw new IllegalStateException("enroll".toString());
            }
            x4.c_2 parser = this.json;
            A4.K_2 responseBody = response.g;
            Intrinsics.checkNotNull(responseBody);
            responseJson = x4.m_2.g(parser.a(responseBody.j()));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                H3.i_2.j(response, th);
            }
        }
        H3.i_2.j(response, null);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A missing deviceId or deviceToken throws here, after the response is closed and before
        // anything is written, so the next call tries enrollment again.
        Object deviceId = responseJson.get("deviceId");
        Intrinsics.checkNotNull(deviceId);
        SharedPreferences.Editor deviceEditor = editor.putString("device", x4.m_2.h((x4.l_2) deviceId).b());
        Object deviceToken = responseJson.get("deviceToken");
        Intrinsics.checkNotNull(deviceToken);
        // Device id and token go in one edit, which apply writes asynchronously. The stored token
        // is what later makes enrollDevice return early.
        deviceEditor.putString("token", x4.m_2.h((x4.l_2) deviceToken).b()).apply();
    }
}
