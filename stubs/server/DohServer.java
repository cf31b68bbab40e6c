// Stand-in for the DNS-over-HTTPS resolvers named in app/discovery/ValueSupplier.java (cloudflare-dns.com,
// dns.google, dns.quad9.net, all at /dns-query): answers A and TXT questions from maps given to it.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * /dns-query speaks RFC 8484 (GET ?dns=&lt;base64url&gt; or POST application/dns-message), which is
 * what a client built from a /dns-query URL and bootstrap addresses sends; a GET with ?name=&amp;type=
 * gets the JSON form (application/dns-json) instead. A name in neither map is NXDOMAIN; a known name
 * with no record of the asked type gets an empty NOERROR answer.
 */
public final class DohServer extends StandInServer {

    private static final int TYPE_A = 1;
    private static final int TYPE_TXT = 16;
    /**
     * Every answer carries this fixed TTL, whereas the public resolvers give each record's
     * remaining time to live.
     */
    private static final int TTL = 60;

    private final Map<String, String> addresses = new LinkedHashMap<>();
    private final Map<String, List<String>> texts = new LinkedHashMap<>();

    /** Host names mapped to IPv4 addresses (usually 127.0.0.1). */
    public DohServer(Map<String, String> addresses) {
        this(addresses, Map.of());
    }

    /** Host names mapped to IPv4 addresses, and names mapped to their TXT strings. */
    public DohServer(Map<String, String> addresses, Map<String, List<String>> texts) {
        addresses.forEach((name, ip) -> this.addresses.put(normalise(name), ip));
        texts.forEach((name, values) -> this.texts.put(normalise(name), List.copyOf(values)));
    }

    private static String normalise(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".") ? n.substring(0, n.length() - 1) : n;
    }

    @Override
    protected void handle(Recorded request, HttpExchange exchange) throws IOException {
        if (!request.path.equals("/dns-query") && !request.path.equals("/resolve")) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> params = request.params();
        byte[] query;
        if (request.method.equals("POST")) {
            query = request.body;
        } else if (params.containsKey("dns")) {
            try {
                query = Base64.getUrlDecoder().decode(params.get("dns"));
            } catch (IllegalArgumentException e) {
                send(exchange, 400, "text/plain", "bad dns parameter".getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (params.containsKey("name")) {
            json(params.get("name"), params.getOrDefault("type", "A"), exchange);
            return;
        } else {
            send(exchange, 400, "text/plain", "missing dns or name".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] answer = wire(query);
        if (answer == null) {
            send(exchange, 400, "text/plain", "malformed query".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/dns-message", answer);
        }
    }

    /** The records for a name and type, or null when the name is unknown. */
    private List<String> lookup(String name, int type) {
        String n = normalise(name);
        // Only names in the two maps are known here; the public resolvers resolve any public name.
        if (!addresses.containsKey(n) && !texts.containsKey(n)) {
            return null;
        }
        // Records exist only for A and TXT, so AAAA, MX and every other type always get an empty
        // answer, unlike the public resolvers.
        if (type == TYPE_A && addresses.containsKey(n)) {
            return List.of(addresses.get(n));
        }
        if (type == TYPE_TXT && texts.containsKey(n)) {
            return texts.get(n);
        }
        return List.of();
    }

    /** Answers an RFC 1035 query message with its first question; null when it cannot be read. */
    private byte[] wire(byte[] q) {
        if (q.length < 12 || ((q[4] & 0xff) << 8 | (q[5] & 0xff)) < 1) {
            return null;
        }
        StringBuilder name = new StringBuilder();
        int pos = 12;
        while (true) {
            if (pos >= q.length) {
                return null;
            }
            int len = q[pos] & 0xff;
            if (len == 0) {
                pos++;
                break;
            }
            if (len > 63 || pos + 1 + len > q.length) {
                return null;
            }
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(q, pos + 1, len, StandardCharsets.US_ASCII));
            pos += 1 + len;
        }
        if (pos + 4 > q.length) {
            return null;
        }
        int type = (q[pos] & 0xff) << 8 | (q[pos + 1] & 0xff);
        int questionEnd = pos + 4;
        List<String> records = lookup(name.toString(), type);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(q[0]);
        out.write(q[1]);
        // QR set, opcode and RD copied from the query, RA set; rcode 3 (NXDOMAIN) for an unknown name.
        out.write(0x80 | (q[2] & 0x79));
        out.write(0x80 | (records == null ? 3 : 0));
        int count = records == null ? 0 : records.size();
        // The question count is always one and the authority and additional counts are always
        // zero, so a negative answer has no SOA record and an EDNS OPT record in the query is not
        // echoed; the public resolvers add both.
        out.write(new byte[] {0, 1, (byte) (count >> 8), (byte) count, 0, 0, 0, 0}, 0, 8);
        out.write(q, 12, questionEnd - 12);
        for (int i = 0; i < count; i++) {
            byte[] data = type == TYPE_A ? ipv4(records.get(i)) : txt(records.get(i));
            // The name is a pointer to the question's name at offset 12.
            out.write(new byte[] {(byte) 0xc0, 12, (byte) (type >> 8), (byte) type, 0, 1,
                    0, 0, (byte) (TTL >> 8), (byte) TTL, (byte) (data.length >> 8), (byte) data.length}, 0, 12);
            out.write(data, 0, data.length);
        }
        return out.toByteArray();
    }

    private static byte[] ipv4(String address) {
        String[] parts = address.split("\\.");
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) {
            b[i] = (byte) Integer.parseInt(parts[i]);
        }
        return b;
    }

    /** One TXT record: the text in character-strings of at most 255 bytes. */
    private static byte[] txt(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        do {
            int len = Math.min(255, bytes.length - pos);
            out.write(len);
            out.write(bytes, pos, len);
            pos += len;
        } while (pos < bytes.length);
        return out.toByteArray();
    }

    /** The JSON form: ?name=host&type=A|TXT|number. */
    private void json(String name, String typeParam, HttpExchange exchange) throws IOException {
        int type;
        switch (typeParam.toUpperCase(Locale.ROOT)) {
            case "A": type = TYPE_A; break;
            case "TXT": type = TYPE_TXT; break;
            case "AAAA": type = 28; break;
            // Type names other than A, TXT and AAAA are refused with Status 1, whereas dns.google
            // accepts any type mnemonic such as MX.
            default:
                try {
                    type = Integer.parseInt(typeParam);
                } catch (NumberFormatException e) {
                    sendJson(exchange, 400, "{\"Status\":1}");
                    return;
                }
        }
        String fqdn = normalise(name) + ".";
        List<String> records = lookup(name, type);
        StringBuilder sb = new StringBuilder("{\"Status\":").append(records == null ? 3 : 0)
                .append(",\"TC\":false,\"RD\":true,\"RA\":true,\"AD\":false,\"CD\":false,\"Question\":[{\"name\":")
                .append(quote(fqdn)).append(",\"type\":").append(type).append("}]");
        if (records != null && !records.isEmpty()) {
            sb.append(",\"Answer\":[");
            for (int i = 0; i < records.size(); i++) {
                String data = type == TYPE_TXT ? "\"" + records.get(i) + "\"" : records.get(i);
                sb.append(i == 0 ? "" : ",").append("{\"name\":").append(quote(fqdn)).append(",\"type\":").append(type)
                        .append(",\"TTL\":").append(TTL).append(",\"data\":").append(quote(data)).append('}');
            }
            sb.append(']');
        }
        sb.append('}');
        send(exchange, 200, "application/dns-json", sb.toString().getBytes(StandardCharsets.UTF_8));
    }
}
