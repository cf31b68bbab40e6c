/*
 * Runs the tracker exchange on one daemon thread: a POST announce gives this node its peer id and
 * a first list of peers to dial, and then a GET poll loop hands each received signal to the
 * matching peer, creating a peer for any sender it does not know yet. Outgoing signals, closes and
 * failures come in through the onDataChannel callbacks. The peers map and the stopped flag are
 * checked together under the map's own lock, so stop and peer creation cannot interleave.
 * Statistics and errors reach their listeners through the scheduler's main-thread handler.
 */
package com.alravo.core.tracking;

import com.alravo.core.dash.DashPeer;
import com.alravo.core.hls.HlsPeer;
import com.alravo.core.logger.Logger;
import com.alravo.core.p2p.BtScheduler;
import com.alravo.core.p2p.EngineExceptionListener;
import com.alravo.core.p2p.P2pConfig;
import com.alravo.core.p2p.P2pStatisticsListener;
import com.alravo.core.p2p.PeerDataChannel;
import com.alravo.core.p2p.PlayerInteractor;
import com.alravo.core.utils.EngineException;
import com.alravo.core.utils.GsonUtils;
import com.alravo.core.utils.JsonFields;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The node's link to the tracker: it announces this node for a channel, opens a data channel to
 * each peer the tracker names, relays the peers' signals through the tracker and hands opened
 * peers to the scheduler.
 */
public final class TrackerClient {
    /** When the tracker last answered, in milliseconds. */
    public static volatile long lastReportTime;
    /**
     * Content type of every POST body.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public final P2pConfig config;
    public final BtScheduler scheduler;
    public final String trackerUrl;
    public final String channel;
    /**
     * Volatile: written once by the tracker thread after the announce and read by callbacks on
     * other threads; null before that.
     */
    public volatile String peerId;
    /**
     * Every peer this node has dialled or answered, by remote id; the scheduler's own table gets a
     * peer only after its METADATA.
     */
    public final ConcurrentHashMap<String, PeerDataChannel> peers = new ConcurrentHashMap<>();
    private final List<EngineExceptionListener> exceptionListeners;
    private final OkHttpClient http;
    /**
     * Set by stop; the poll loop checks it, and so does every path that adds a peer, under the
     * peers lock.
     */
    private volatile boolean stopped;

    public TrackerClient(P2pConfig config, BtScheduler scheduler, String trackerUrl, String channel,
            List<EngineExceptionListener> exceptionListeners) {
        this.config = config;
        this.scheduler = scheduler;
        this.trackerUrl = trackerUrl;
        this.channel = channel;
        this.exceptionListeners = exceptionListeners;
        this.http = config.getOkHttpClient();
    }

    public static Long getCurrentPlayerPosition(TrackerClient client) {
        PlayerInteractor interactor = client.config.getPlayerInteractor();
        // With no interactor the answer is -1; otherwise it is whatever the player returns, which
        // may be null.
        return interactor == null ? -1L : interactor.onBufferedDuration();
    }

    /** Announces in the background, connects to the peers named, then polls for signals until stopped. */
    public void start() {
        // As a daemon thread, it does not keep the process alive.
        Thread thread = new Thread(this::run, "alravo-tracker");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        // The flag is set first, so the tracker thread, which checks it under the same lock, adds
        // no peer after the map is cleared.
        stopped = true;
        synchronized (peers) {
            for (PeerDataChannel peer : peers.values()) {
                PeerDataChannel.dispose(peer);
            }
            peers.clear();
        }
    }

    private void run() {
        try {
            Map<String, Object> announce = new LinkedHashMap<>();
            announce.put("channel", channel);
            announce.put("platform", "ANDROID");
            // The announce body holds the channel and the platform; a failure at any step here,
            // including JSON parsing, is caught below.
            n3.q_2 answer = GsonUtils.fromJson(post("/announce", GsonUtils.toJson(announce)), n3.q_2.class);
            // peerId must be set before any peer is made, since newPeer passes it to each one.
            peerId = JsonFields.getString(answer, "peer_id");
            lastReportTime = System.currentTimeMillis();
            serverConnected(true);
            n3.m_2 list = JsonFields.getArray(answer, "peers");
            // With no peers key there is no one to dial, and the node waits for offers in the poll
            // loop.
            if (list != null) {
                for (JsonElement item : list.real) {
                    String remote = item.getAsJsonObject().get("id").getAsString();
                    synchronized (peers) {
                        // break leaves the for loop, not just the lock, so once stop has run the
                        // rest of the list is skipped.
                        if (stopped) {
                            break;
                        }
                        // This node dials these peers itself, so initiator is true.
                        peers.put(remote, newPeer(remote, true));
                    }
                }
            }
        } catch (Exception e) {
            // Nothing is retried: the return skips both the poll loop and /leave.
            Logger.warn("announce failed: " + e);
            serverConnected(false);
            report(new EngineException("tracker announce failed", e));
            return;
        }
        while (!stopped) {
            try {
                n3.q_2 poll = GsonUtils.fromJson(get("/poll?peer_id=" + URLEncoder.encode(peerId, StandardCharsets.UTF_8)), n3.q_2.class);
                n3.m_2 signals = JsonFields.getArray(poll, "signals");
                if (signals != null) {
                    // Each signal is an object with from and data, and its data list is handed to
                    // the peer one element at a time.
                    for (JsonElement item : signals.real) {
                        n3.q_2 signal = new n3.q_2(item.getAsJsonObject());
                        receiveSignal(JsonFields.getString(signal, "from"), JsonFields.getArray(signal, "data"));
                    }
                }
            } catch (Exception e) {
                // After stop a failure is not logged, and the loop simply ends.
                if (!stopped) {
                    Logger.warn("signal poll failed: " + e);
                    try {
                        // The 500 ms pause keeps a failing tracker from being polled in a tight
                        // loop.
                        Thread.sleep(500);
                    } catch (InterruptedException interrupted) {
                        // An interrupt ends the thread at once, skipping /leave.
                        return;
                    }
                }
            }
        }
        // Once stopped (from the player's thread too, while the announce was on its way), the node leaves.
        try {
            // Sent once; a failure is not retried.
            post("/leave", GsonUtils.toJson(Map.of("peer_id", peerId)));
        } catch (IOException ignored) {
            // the tracker drops the node on its own
        }
    }

    /** A remote peer's signals: a peer not known yet is answered with a new channel. */
    private void receiveSignal(String from, n3.m_2 data) {
        // Signals with no sender or no data are dropped.
        if (from == null || data == null) {
            return;
        }
        PeerDataChannel peer;
        // Lookup and insert happen under the peers lock, so two signals from the same new sender
        // make only one peer, and none is made after stop.
        synchronized (peers) {
            if (stopped) {
                return;
            }
            peer = peers.get(from);
            if (peer == null) {
                // An unknown sender is dialling this node, so the new peer is not the initiator.
                peer = newPeer(from, false);
                peers.put(from, peer);
            }
        }
        // Signals are applied in order outside the lock, so a slow handler does not hold up stop
        // or other lookups.
        for (JsonElement element : data.real) {
            peer.handleSdpSignal(new n3.q_2(element.getAsJsonObject()));
        }
    }

    /** A DASH scheduler keeps its peers' segments by id, an HLS one by number. */
    private PeerDataChannel newPeer(String remote, boolean initiator) {
        // Both kinds take the same arguments: this node's id, the remote id, the initiator flag,
        // the config, this client and the channel.
        if (scheduler.getStreamingType() == StreamingType.DASH) {
            return new DashPeer(peerId, remote, initiator, config, this, false, channel, null, null);
        }
        return new HlsPeer(peerId, remote, initiator, config, this, false, channel, null, null);
    }

    public void onDataChannelSignal(PeerDataChannel peer, n3.m_2 signals) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("from", peerId);
        body.put("to", peer.remotePeerId);
        body.put("data", signals);
        try {
            // Sent on the caller's thread and blocks it until the tracker answers; a failure is
            // logged and reported, not retried.
            post("/signal", GsonUtils.toJson(body));
        } catch (IOException e) {
            Logger.warn("signal to " + peer.remotePeerId + " failed: " + e);
            report(new EngineException("signal failed", e));
        }
    }

    /** An open channel first tells the peer what this node holds. */
    public void onDataChannelOpen(PeerDataChannel peer) {
        Logger.info("datachannel open " + peer.remotePeerId);
        scheduler.requestSegment(peer, new n3.m_2());
    }

    /** The peer's METADATA: from now on the scheduler counts it among its peers. */
    public void onDataChannelMetaData(PeerDataChannel peer, n3.q_2 json, List<Peer> sharedPeers) {
        // addPeer is what puts the peer into the scheduler's table, which removePeer later checks.
        scheduler.addPeer(peer, json);
    }

    /**
     * Close, failure and timeout all end in removePeer alone, whatever the flags say.
     */
    public void onDataChannelClose(PeerDataChannel peer, boolean fatal) {
        removePeer(peer);
    }

    public void onDataChannelFail(PeerDataChannel peer, boolean isOpening) {
        removePeer(peer);
    }

    public void onDataChannelTimeout(PeerDataChannel peer, boolean gotSignal, boolean sentSignal) {
        removePeer(peer);
    }

    public void onDataChannelGetPeers(PeerDataChannel peer) {
        Logger.info(peer.remotePeerId + " asked for peers");
    }

    /** A signal relayed by a peer: one meant for this node is taken as if from the tracker. */
    public void onDataChannelPeerSignal(PeerDataChannel peer, String action, String to, String from, n3.q_2 data,
            String reason, boolean fatal) {
        // Only a signal addressed to this node is taken; other actions and signals meant for other
        // nodes are dropped here.
        if ("signal".equals(action) && to.equals(peerId) && data != null) {
            // The single message is wrapped in a one-element list, so receiveSignal treats it like
            // a signal from the tracker.
            n3.m_2 list = new n3.m_2();
            list.l(data);
            receiveSignal(from, list);
        }
    }

    private void removePeer(PeerDataChannel peer) {
        // The two-argument remove drops the entry only while it still maps to this very peer, so a
        // late close of an old channel cannot remove a newer peer with the same id, and any second
        // call for the same peer does nothing.
        if (peers.remove(peer.remotePeerId, peer)) {
            Logger.info("peer gone " + peer.remotePeerId);
            // The scheduler only knows peers that sent METADATA, so only those go to
            // handlePeerClosed.
            if (scheduler.peers.map.containsKey(peer.remotePeerId)) {
                scheduler.handlePeerClosed(peer);
            }
            PeerDataChannel.dispose(peer);
        }
    }

    private void serverConnected(boolean connected) {
        // Read once into a local, so the lambda posts to the listener that was there at the check.
        P2pStatisticsListener listener = scheduler.statisticsListener;
        if (listener != null) {
            // Posted to the main thread, so the listener runs there, never on the tracker thread.
            BtScheduler.mainHandler.post(() -> listener.onServerConnected(connected));
        }
    }

    private void report(EngineException error) {
        // One post per listener, each with the same exception object.
        for (EngineExceptionListener listener : exceptionListeners) {
            BtScheduler.mainHandler.post(() -> listener.onTrackerException(error));
        }
    }

    private String post(String path, String json) throws IOException {
        // The path is joined by plain concatenation: trackerUrl x/v1 with /announce gives
        // x/v1/announce.
        Request request = new Request.Builder().url(trackerUrl + path).post(RequestBody.create(json, JSON)).build();
        return call(request);
    }

    private String get(String path) throws IOException {
        return call(new Request.Builder().url(trackerUrl + path).build());
    }

    private String call(Request request) throws IOException {
        // execute blocks the calling thread; try-with-resources closes the response on every path,
        // including the throw.
        try (Response response = http.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // Any status outside 200–299 becomes an IOException, which callers handle like a
                // network failure.
                throw new IOException("tracker answered " + response.code());
            }
            // The whole body is read into memory as a string; OkHttp gives a non-null body for a
            // response returned by execute.
            return response.body().string();
        }
    }
}
