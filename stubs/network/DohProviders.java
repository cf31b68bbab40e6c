// Stand-in for okhttp-dnsoverhttps (DnsOverHttps built from a /dns-query URL and bootstrap
// addresses), which is not served: create gives an okhttp3.Dns that asks the URL in RFC 8484 wire
// form (GET ?dns=, A records), reaching the provider's host through the bootstrap addresses.
// The system property "cyvilix.hosts" (name=baseUrl pairs, as app.discovery.ServiceDiscovery
// reads it) points a provider's host at another base URL, e.g. the stand-in DohServer.
package network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike okhttp's DnsOverHttps, which by default also asks for AAAA records and sends its queries
 * through the client it is built with, the Dns that create returns asks only for A records. It
 * sends them through its own client, which has a five-second call timeout and reaches the provider
 * host through the bootstrap addresses.
 */
public final class DohProviders {
    // Read by its callers only to have this class initialised.
    public static final List<Dns> defaults = List.of();

    private DohProviders() {
    }

    public static Dns create(String url, String... bootstrapAddresses) {
        return new Resolver(url, bootstrapAddresses);
    }

    static final class Resolver implements Dns {
        final HttpUrl url;
        final List<InetAddress> bootstrap = new ArrayList<>();
        final OkHttpClient client;

        Resolver(String url, String[] bootstrapAddresses) {
            HttpUrl given = HttpUrl.get(url);
            String override = setting(given.host());
            this.url = override == null ? given : HttpUrl.get(override).newBuilder().encodedPath(given.encodedPath()).build();
            for (String address : bootstrapAddresses) {
                try {
                    bootstrap.add(InetAddress.getByName(address));
                } catch (UnknownHostException ignored) {
                    // an address literal is never looked up
                }
            }
            String providerHost = this.url.host();
            this.client = new OkHttpClient.Builder()
                    .dns(host -> host.equals(providerHost) && !bootstrap.isEmpty() ? bootstrap : Dns.SYSTEM.lookup(host))
                    .callTimeout(5, TimeUnit.SECONDS)
                    .build();
        }

        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            byte[] answer;
            HttpUrl query = url.newBuilder().setQueryParameter("dns", Base64.getUrlEncoder().withoutPadding().encodeToString(question(hostname))).build();
            Request request = new Request.Builder().url(query).header("Accept", "application/dns-message").build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new UnknownHostException(hostname + ": doh http " + response.code());
                }
                answer = response.body().bytes();
            } catch (UnknownHostException e) {
                throw e;
            } catch (IOException e) {
                UnknownHostException failure = new UnknownHostException(hostname + ": " + e);
                failure.initCause(e);
                throw failure;
            }
            List<InetAddress> addresses = addresses(hostname, answer);
            if (addresses.isEmpty()) {
                throw new UnknownHostException(hostname);
            }
            return addresses;
        }

        // One A question, recursion desired.
        static byte[] question(String hostname) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // okhttp's DnsOverHttps sends query ID 0 so that GET responses can be cached, but here
            // each question gets a random ID.
            int id = ThreadLocalRandom.current().nextInt(0x10000);
            out.write(new byte[] {(byte) (id >> 8), (byte) id, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0}, 0, 12);
            for (String label : hostname.split("\\.")) {
                byte[] bytes = label.getBytes(StandardCharsets.US_ASCII);
                out.write(bytes.length);
                out.write(bytes, 0, bytes.length);
            }
            out.write(new byte[] {0, 0, 1, 0, 1}, 0, 5);
            return out.toByteArray();
        }

        // The A records of the answer section; empty for an error code or a malformed message.
        static List<InetAddress> addresses(String hostname, byte[] m) throws UnknownHostException {
            List<InetAddress> result = new ArrayList<>();
            // Any nonzero response code gives an empty list, so lookup throws an
            // UnknownHostException that carries only the hostname, whereas okhttp names NXDOMAIN
            // or SERVFAIL in its message.
            if (m.length < 12 || (m[3] & 0x0f) != 0) {
                return result;
            }
            int questions = (m[4] & 0xff) << 8 | (m[5] & 0xff);
            int answers = (m[6] & 0xff) << 8 | (m[7] & 0xff);
            int pos = 12;
            for (int i = 0; i < questions; i++) {
                pos = skipName(m, pos) + 4;
            }
            for (int i = 0; i < answers && pos >= 0 && pos + 10 <= m.length; i++) {
                pos = skipName(m, pos);
                if (pos < 0 || pos + 10 > m.length) {
                    break;
                }
                int type = (m[pos] & 0xff) << 8 | (m[pos + 1] & 0xff);
                int length = (m[pos + 8] & 0xff) << 8 | (m[pos + 9] & 0xff);
                pos += 10;
                if (pos + length > m.length) {
                    break;
                }
                if (type == 1 && length == 4) {
                    result.add(InetAddress.getByAddress(hostname, java.util.Arrays.copyOfRange(m, pos, pos + 4)));
                }
                pos += length;
            }
            return result;
        }

        // The position after a (possibly compressed) name, or -1.
        static int skipName(byte[] m, int pos) {
            while (pos >= 0 && pos < m.length) {
                int len = m[pos] & 0xff;
                if (len == 0) {
                    return pos + 1;
                }
                if ((len & 0xc0) == 0xc0) {
                    return pos + 2;
                }
                pos += 1 + len;
            }
            return -1;
        }
    }

    // The base URL that the "cyvilix.hosts" setting gives the name, or null.
    static String setting(String name) {
        for (String pair : System.getProperty("cyvilix.hosts", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equalsIgnoreCase(name)) {
                return pair.substring(eq + 1).trim();
            }
        }
        return null;
    }
}
