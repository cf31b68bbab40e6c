// Stand-in for the app's own backend: the /api/client/... paths (config, home ranking, device
// enrolment, P2P config and its ack, media access, update manifest, telemetry, favourites), /downloads and /health.
// It holds no signing key, so its answers carry no signature headers and the app's check rejects them.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers from a data folder: config.json (GET /api/client/config), home.json (GET /api/client/home),
 * p2p-config.json (GET /api/client/p2p-config), updates/android-tv.json (the update manifest) and
 * downloads/* (the files it points at). In the served text {{base}} becomes the server's base URL,
 * "{{sha256:F}}" the quoted SHA-256 hex of data file F and "{{size:F}}" (quotes included) its length.
 */
public final class BackendServer extends StandInServer {

    /** The sample data, relative to the project root. */
    public static final String SAMPLE_DATA = "stubs/server/backend";

    private static final Pattern FILE_TOKEN = Pattern.compile("\"\\{\\{(sha256|size):([^}]+)}}\"");
    private static final Pattern INSTALL_ID = Pattern.compile("\"installId\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern VERSION_CODE = Pattern.compile("\"versionCode\"\\s*:\\s*(\\d+)");
    private static final Pattern CHANNEL = Pattern.compile("\"channel\"\\s*:\\s*\"([^\"]*)\"");

    private final Path data;
    private final SecureRandom random = new SecureRandom();

    /** Enrolled devices: installId to deviceId. */
    public final Map<String, String> deviceByInstall = new ConcurrentHashMap<>();
    /** Favourites by "provider|kind", in the order they were added. */
    public final Map<String, java.util.Set<String>> favorites = new ConcurrentHashMap<>();
    /** Enrolled devices: deviceId to deviceToken. */
    public final Map<String, String> tokenByDevice = new ConcurrentHashMap<>();
    /** The configurationVersion of each accepted POST /api/client/p2p-config/ack, in order. */
    public final List<Long> ackedVersions = new CopyOnWriteArrayList<>();
    /** Media-access tokens handed out, in order. */
    public final List<String> mediaTokens = new CopyOnWriteArrayList<>();

    public BackendServer(Path data) {
        this.data = data;
    }

    @Override
    protected void handle(Recorded request, HttpExchange exchange) throws IOException {
        String path = request.path;
        String method = request.method;
        if (path.equals("/health")) {
            sendJson(exchange, 200, "{\"status\":\"ok\"}");
        } else if (path.equals("/api/client/config") && isGet(method)) {
            serveFile(exchange, "config.json");
        } else if (path.equals("/api/client/home") && isGet(method)) {
            serveFile(exchange, "home.json");
        } else if (path.equals("/api/client/devices/enroll") && method.equals("POST")) {
            enroll(request, exchange);
        } else if (path.equals("/api/client/p2p-config") && isGet(method)) {
            if (deviceOf(request) == null) {
                sendJson(exchange, 401, "{\"error\":\"unauthorized\"}");
            } else {
                serveFile(exchange, "p2p-config.json");
            }
        } else if (path.equals("/api/client/p2p-config/ack") && method.equals("POST")) {
            ack(request, exchange);
        } else if (path.equals("/api/client/media-access") && method.equals("POST")) {
            mediaAccess(request, exchange);
        } else if (path.equals("/api/client/updates/android-tv") && isGet(method)) {
            update(request, exchange);
        } else if (path.equals("/api/client/favorites") && method.equals("POST")) {
            favorites(request, exchange);
        } else if (path.startsWith("/api/client/telemetry/") && method.equals("POST")) {
            sendJson(exchange, 202, "{\"ok\":true}");
        } else if (path.startsWith("/downloads/") && isGet(method)) {
            download(path, exchange);
        } else {
            sendJson(exchange, 404, "{\"error\":\"not_found\"}");
        }
    }

    private static boolean isGet(String method) {
        return method.equals("GET") || method.equals("HEAD");
    }

    private Path dataFile(String name) {
        Path file = data.resolve(name).normalize();
        return file.startsWith(data.normalize()) && Files.isRegularFile(file) ? file : null;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = dataFile(name);
        if (file == null) {
            sendJson(exchange, 404, "{\"error\":\"not_found\"}");
        } else {
            sendJson(exchange, 200, fill(Files.readString(file, StandardCharsets.UTF_8)));
        }
    }

    /** Puts the base URL and the hash and size of data files into a served text. */
    private String fill(String text) throws IOException {
        Matcher m = FILE_TOKEN.matcher(text.replace("{{base}}", baseUrl()));
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Path file = dataFile(m.group(2));
            if (file == null) {
                throw new IOException("missing data file " + m.group(2));
            }
            byte[] bytes = Files.readAllBytes(file);
            String value = m.group(1).equals("size") ? String.valueOf(bytes.length) : quote(sha256(bytes));
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String sha256(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** P2pConfigClient.enrollDevice: {"platform","installId"} gives {"deviceId","deviceToken"}; one device per install. */
    private void enroll(Recorded request, HttpExchange exchange) throws IOException {
        Matcher m = INSTALL_ID.matcher(request.bodyText());
        if (!m.find() || m.group(1).isBlank()) {
            sendJson(exchange, 400, "{\"error\":\"installId_required\"}");
            return;
        }
        String deviceId = deviceByInstall.computeIfAbsent(m.group(1), install -> {
            String id = "dev-" + randomHex(8);
            tokenByDevice.put(id, randomHex(24));
            return id;
        });
        sendJson(exchange, 200, "{\"deviceId\":" + quote(deviceId) + ",\"deviceToken\":" + quote(tokenByDevice.get(deviceId)) + "}");
    }

    /** The enrolled device named by the "Authorization: Device <token>" and X-Device-Id headers, or null. */
    private String deviceOf(Recorded request) {
        String auth = request.header("Authorization");
        String device = request.header("X-Device-Id");
        if (auth == null || device == null || !auth.startsWith("Device ")) {
            return null;
        }
        String token = tokenByDevice.get(device);
        return token != null && token.equals(auth.substring("Device ".length())) ? device : null;
    }

    /** PlaybackCache.fetchFavorites: {"provider","kind","id"} toggles id in that list and answers {"ids":[...]}. */
    private void favorites(Recorded request, HttpExchange exchange) throws IOException {
        String body = request.bodyText();
        String provider = field(body, "provider");
        String kind = field(body, "kind");
        String id = field(body, "id");
        if (provider == null || kind == null || id == null) {
            sendJson(exchange, 400, "{\"error\":\"provider_kind_id_required\"}");
            return;
        }
        java.util.Set<String> ids = favorites.computeIfAbsent(provider + "|" + kind, k -> new java.util.LinkedHashSet<>());
        StringBuilder sb = new StringBuilder();
        synchronized (ids) {
            if (!ids.remove(id)) {
                ids.add(id);
            }
            for (String each : ids) {
                sb.append(sb.length() == 0 ? "" : ",").append(quote(each));
            }
        }
        sendJson(exchange, 200, "{\"ids\":[" + sb + "]}");
    }

    private static String field(String body, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        return m.find() ? m.group(1).replace("\\/", "/") : null;
    }

    /** P2pConfigClient.acknowledgeVersion: {"configurationVersion":n}. */
    private void ack(Recorded request, HttpExchange exchange) throws IOException {
        if (deviceOf(request) == null) {
            sendJson(exchange, 401, "{\"error\":\"unauthorized\"}");
            return;
        }
        Matcher m = Pattern.compile("\"configurationVersion\"\\s*:\\s*(\\d+)").matcher(request.bodyText());
        if (!m.find()) {
            sendJson(exchange, 400, "{\"error\":\"configurationVersion_required\"}");
            return;
        }
        ackedVersions.add(Long.parseLong(m.group(1)));
        sendJson(exchange, 200, "{\"ok\":true}");
    }

    /**
     * MediaAccessTokenRefresher: a POST with the X-IZ-Tel-* headers gets {"token","expiresAt"} (one
     * hour). The signature cannot be checked here (the device secret is not known to this server),
     * only required.
     */
    private void mediaAccess(Recorded request, HttpExchange exchange) throws IOException {
        for (String name : new String[] {"X-IZ-Tel-Device", "X-IZ-Tel-Timestamp", "X-IZ-Tel-Nonce", "X-IZ-Tel-Sig"}) {
            String value = request.header(name);
            if (value == null || value.isBlank()) {
                sendJson(exchange, 401, "{\"error\":\"unauthorized\"}");
                return;
            }
        }
        String token = randomHex(32);
        mediaTokens.add(token);
        sendJson(exchange, 200, "{\"token\":" + quote(token) + ",\"expiresAt\":" + (System.currentTimeMillis() + 3_600_000L) + "}");
    }

    /**
     * UpdateCheck: ?channel=&versionCode=&deviceId= gets the manifest when it is for that channel and
     * newer than the versionCode sent, and {"updateAvailable":false,...} otherwise.
     */
    private void update(Recorded request, HttpExchange exchange) throws IOException {
        Map<String, String> params = request.params();
        String channel = params.getOrDefault("channel", "");
        Path file = dataFile("updates/android-tv.json");
        String manifest = file == null ? null : fill(Files.readString(file, StandardCharsets.UTF_8));
        long current;
        try {
            current = Long.parseLong(params.getOrDefault("versionCode", "0"));
        } catch (NumberFormatException e) {
            sendJson(exchange, 400, "{\"error\":\"versionCode_invalid\"}");
            return;
        }
        if (manifest != null) {
            Matcher code = VERSION_CODE.matcher(manifest);
            Matcher chan = CHANNEL.matcher(manifest);
            if (code.find() && Long.parseLong(code.group(1)) > current && chan.find() && chan.group(1).equals(channel)) {
                sendJson(exchange, 200, manifest);
                return;
            }
        }
        sendJson(exchange, 200, "{\"updateAvailable\":false,\"platform\":\"android-tv\",\"channel\":" + quote(channel) + "}");
    }

    private void download(String path, HttpExchange exchange) throws IOException {
        Path file = dataFile(path.substring(1));
        if (file == null || !file.startsWith(data.resolve("downloads").normalize())) {
            sendJson(exchange, 404, "{\"error\":\"not_found\"}");
        } else {
            send(exchange, 200, "application/vnd.android.package-archive", Files.readAllBytes(file));
        }
    }
}
