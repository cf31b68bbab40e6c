/*
 * Resolves a service to a base URL in a fixed order: first the cyvilix.hosts setting, then an
 * unexpired cached result, then the applied discovery document. The document's hosts are tried one
 * by one through the DoH providers. applyDiscoveryDocument parses the client config's document
 * into config and empties the cache, so results from an older document are not served. config and
 * cache are static and shared by every caller. Until a document is applied, only the setting can
 * answer.
 */
package app.discovery;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.functions.Function0;

/**
 * Finds the base URL of the app's services: the hosts of the discovery document, in priority
 * order, each looked up through the DNS-over-HTTPS providers; the first host with a public address
 * wins and is cached for the service's ttl.
 *
 * The setting "cyvilix.hosts" (a system property: name=baseUrl pairs separated by commas) points a
 * service, by its ServiceType name, straight at a base URL, bypassing the document and DoH; the
 * DoH providers read the same setting by host name (network.DohProviders).
 */
public final class ServiceDiscovery {
    public static final String HOSTS_SETTING = "cyvilix.hosts";

    /**
     * Static and shared by every resolve; applyDiscoveryDocument empties it.
     */
    public static final DiscoveryCache cache = new DiscoveryCache();

    // The document last applied; null until the client config brings one.
    public static volatile DiscoveryConfig config;

    // The DNS-over-HTTPS providers, tried in this order.
    private static final List<Function0<Object>> providers = List.of(new ValueSupplier(8), new ValueSupplier(9), new ValueSupplier(10));

    private ServiceDiscovery() {
    }

    /** The base URL of the service (no trailing slash), or null when none can be found. */
    public static String resolve(ServiceType service) {
        // The setting wins over cache and document, and its value is never cached.
        String configured = setting(service.name());
        if (configured != null) {
            return configured;
        }
        // The value of ValueSupplier(1) is read as the current time in milliseconds, for cache
        // expiry.
        long nowMs = (Long) new ValueSupplier(1).invoke();
        CachedResult cached = cache.get(service, nowMs);
        // A cached host is served even after the document itself expires, until the result's own
        // expiry.
        if (cached != null) {
            return cached.result.baseUrl;
        }
        DiscoveryConfig document = config;
        // The value of ValueSupplier(0) is compared with expiresAtEpochSec, so it is read in
        // seconds. No document, or an expired one, gives null.
        if (document == null || document.expiresAtEpochSec < (Long) new ValueSupplier(0).invoke()) {
            return null;
        }
        ServiceDefinition definition = (ServiceDefinition) document.services.get(service);
        // Hosts are served on port 443 only (ServiceHost).
        if (definition == null || !definition.enabled || (!definition.allowedPorts.isEmpty() && !definition.allowedPorts.contains(443))) {
            return null;
        }
        // Sorted on a copy, so the document's own host list keeps its order.
        List<ServiceHost> hosts = new ArrayList<>(definition.hosts);
        hosts.sort(new ResultComparator(0));
        for (ServiceHost candidate : hosts) {
            // Hosts that HostUtils.normalizeHost rejects with null are skipped.
            String host = HostUtils.normalizeHost(candidate.host);
            if (host == null) {
                continue;
            }
            List<InetAddress> addresses = publicAddresses(host);
            // A host whose lookup gives no public address is passed over for the next one.
            if (!addresses.isEmpty()) {
                DiscoveryResult result = new DiscoveryResult(service, "https://" + host, host, false, definition.ttlSeconds);
                // Expiry is nowMs plus ttlSeconds in milliseconds: a ttl of 300 at nowMs 1,000,000
                // expires at 1,300,000.
                cache.put(new CachedResult(result, addresses, nowMs + definition.ttlSeconds * 1000L));
                return result.baseUrl;
            }
        }
        // When every host fails, nothing is cached, so the next resolve tries again.
        return null;
    }

    /** The public addresses of the host from the first provider that answers; empty when none. */
    private static List<InetAddress> publicAddresses(String host) {
        // Only a provider that throws, a failed cast to okhttp3.Dns included, hands over to the
        // next. The first provider that answers decides the result, even when none of its
        // addresses are public.
        for (Function0<Object> provider : providers) {
            List<InetAddress> answer;
            try {
                answer = ((okhttp3.Dns) provider.invoke()).lookup(host);
            } catch (Exception e) {
                continue;
            }
            List<InetAddress> usable = new ArrayList<>();
            for (InetAddress address : answer) {
                if (HostUtils.isPublicAddress(address)) {
                    usable.add(address);
                }
            }
            return usable;
        }
        // Reached only when every provider threw.
        return List.of();
    }

    /**
     * Takes the "discovery" object of the client config: version, issuedAtEpochSec,
     * expiresAtEpochSec and services (by ServiceType name: enabled, hosts [{host, priority}],
     * httpsOnly, allowedPorts, ttlSeconds). A config without one leaves discovery as it was.
     */
    public static void applyDiscoveryDocument(JsonObject root) {
        // Anything other than an object under discovery returns before config or cache change.
        JsonElement element = root.get("discovery");
        if (!(element instanceof JsonObject)) {
            return;
        }
        JsonObject document = (JsonObject) element;
        N3.g_2 services = new N3.g_2();
        JsonElement servicesElement = document.get("services");
        if (servicesElement instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) servicesElement).entrySet()) {
                ServiceType type;
                try {
                    // Keys are upper-cased with Locale.ROOT, so "home_api" matches HOME_API.
                    // Unknown names and non-object values are skipped.
                    type = ServiceType.valueOf(entry.getKey().toUpperCase(Locale.ROOT));
                } catch (IllegalArgumentException e) {
                    continue;
                }
                if (entry.getValue() instanceof JsonObject) {
                    services.put(type, definition((JsonObject) entry.getValue()));
                }
            }
        }
        // version and issuedAtEpochSec default to 0. A missing expiresAtEpochSec gives
        // Long.MAX_VALUE, a document that never expires.
        config = new DiscoveryConfig(number(document, "version", 0L), number(document, "issuedAtEpochSec", 0L), number(document, "expiresAtEpochSec", Long.MAX_VALUE), services);
        // Cleared after the new config is set, so later resolves look up the new document's hosts.
        cache.clear();
    }

    private static ServiceDefinition definition(JsonObject json) {
        List<ServiceHost> hosts = new ArrayList<>();
        if (json.get("hosts") instanceof JsonArray) {
            for (JsonElement item : (JsonArray) json.get("hosts")) {
                if (item instanceof JsonObject && ((JsonObject) item).get("host") instanceof JsonPrimitive) {
                    // An entry needs a primitive host, whose content is taken as is. priority
                    // defaults to 100 and is cast to int, so a value beyond the int range wraps:
                    // 4294967297 becomes 1.
                    hosts.add(new ServiceHost(((JsonPrimitive) ((JsonObject) item).get("host")).getContent(), (int) number((JsonObject) item, "priority", 100L)));
                }
            }
        }
        java.util.Set<Integer> ports = new java.util.LinkedHashSet<>();
        if (json.get("allowedPorts") instanceof JsonArray) {
            for (JsonElement item : (JsonArray) json.get("allowedPorts")) {
                // Only integer values count; the set collapses duplicates and keeps first-seen
                // order.
                Integer port = item instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) item) : null;
                if (port != null) {
                    ports.add(port);
                }
            }
        }
        // Defaults: enabled and httpsOnly true, ttlSeconds 300.
        return new ServiceDefinition(flag(json, "enabled", true), hosts, flag(json, "httpsOnly", true), ports, number(json, "ttlSeconds", 300L));
    }

    private static long number(JsonObject json, String key, long fallback) {
        // The primitive's content is parsed, so 300 and "300" both give 300. JSON null,
        // non-integers and non-primitives give the fallback.
        Long value = json.get(key) instanceof JsonPrimitive ? JsonElementKt.getLongOrNull((JsonPrimitive) json.get(key)) : null;
        return value == null ? fallback : value;
    }

    private static boolean flag(JsonObject json, String key, boolean fallback) {
        // Content other than true or false, such as "yes", gives the fallback.
        Boolean value = json.get(key) instanceof JsonPrimitive ? JsonElementKt.getBooleanOrNull((JsonPrimitive) json.get(key)) : null;
        return value == null ? fallback : value;
    }

    /** The base URL that the "cyvilix.hosts" setting gives the name, without a trailing slash, or null. */
    static String setting(String name) {
        // An unset property reads as empty, which splits into one empty pair and so gives null.
        String spec = System.getProperty(HOSTS_SETTING, "");
        for (String pair : spec.split(",")) {
            int eq = pair.indexOf('=');
            // eq > 0 skips pairs with no name. Names match case-insensitively after trimming, and
            // the first match wins.
            if (eq > 0 && pair.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String url = pair.substring(eq + 1).trim();
                // Only one trailing slash is removed. An empty value returns an empty string,
                // which resolve passes on as the base URL.
                return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
            }
        }
        return null;
    }
}
