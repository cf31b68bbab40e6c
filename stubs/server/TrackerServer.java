// Stand-in for the P2P tracker and signalling server: nodes announce themselves for a channel and
// get the ids of the nodes already there; signals are queued for their addressee, who long-polls.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * POST /announce {"channel"} gives {"peer_id", "peers":[{"id"}]}; POST /signal {"from","to","data"}
 * queues data for "to"; GET /poll?peer_id= waits up to a second and gives {"signals":[{"from","data"}]};
 * POST /leave {"peer_id"} forgets the node.
 */
public final class TrackerServer extends StandInServer {
    private final AtomicInteger ids = new AtomicInteger();
    /** Node id to channel, in order of announcement. */
    public final Map<String, String> nodes = new ConcurrentHashMap<>();
    private final Map<String, LinkedBlockingQueue<JsonObject>> queues = new ConcurrentHashMap<>();

    @Override
    protected void handle(Recorded request, HttpExchange exchange) throws IOException {
        switch (request.path) {
            case "/announce": {
                String channel = body(request).get("channel").getAsString();
                String id = "peer" + ids.incrementAndGet();
                JsonArray peers = new JsonArray();
                for (Map.Entry<String, String> node : new ArrayList<>(nodes.entrySet())) {
                    if (node.getValue().equals(channel)) {
                        JsonObject peer = new JsonObject();
                        peer.addProperty("id", node.getKey());
                        peers.add(peer);
                    }
                }
                nodes.put(id, channel);
                queues.put(id, new LinkedBlockingQueue<>());
                JsonObject answer = new JsonObject();
                answer.addProperty("peer_id", id);
                answer.add("peers", peers);
                sendJson(exchange, 200, answer.toString());
                return;
            }
            case "/signal": {
                JsonObject signal = body(request);
                LinkedBlockingQueue<JsonObject> queue = queues.get(signal.get("to").getAsString());
                if (queue == null) {
                    sendJson(exchange, 404, "{\"error\":\"unknown peer\"}");
                    return;
                }
                JsonObject item = new JsonObject();
                item.add("from", signal.get("from"));
                item.add("data", signal.get("data"));
                queue.add(item);
                sendJson(exchange, 200, "{}");
                return;
            }
            case "/poll": {
                LinkedBlockingQueue<JsonObject> queue = queues.get(request.params().get("peer_id"));
                if (queue == null) {
                    sendJson(exchange, 404, "{\"error\":\"unknown peer\"}");
                    return;
                }
                JsonArray signals = new JsonArray();
                try {
                    JsonObject first = queue.poll(1, TimeUnit.SECONDS);
                    if (first != null) {
                        signals.add(first);
                        List<JsonObject> rest = new ArrayList<>();
                        queue.drainTo(rest);
                        rest.forEach(signals::add);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                JsonObject answer = new JsonObject();
                answer.add("signals", signals);
                sendJson(exchange, 200, answer.toString());
                return;
            }
            case "/leave": {
                String id = body(request).get("peer_id").getAsString();
                nodes.remove(id);
                queues.remove(id);
                sendJson(exchange, 200, "{}");
                return;
            }
            default:
                sendJson(exchange, 404, "{\"error\":\"not found\"}");
        }
    }

    private static JsonObject body(Recorded request) {
        return JsonParser.parseString(request.bodyText()).getAsJsonObject();
    }
}
