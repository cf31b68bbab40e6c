/*
 * Wraps one peer-to-peer data channel to another peer and runs a JSON message protocol over it for
 * trading media segments in pieces, alongside the SDP/ICE signalling that sets the channel up.
 * Incoming JSON is dispatched by its "event" field in didReceiveJSONMessage. Connection-level
 * events such as signals, close, metadata and peer lists go to the TrackerClient, and piece-level
 * events go to the BtScheduler listener. A download starts with sendRequest, which sets
 * downloading and either sends or queues the request. A PIECE header then fills currentPiece and
 * remainingPackets, and each binary chunk counts down until the last one sends PIECE_ACK and
 * starts the next queued request. An upload starts with a REQUEST that sets uploading; sendPiece
 * then sends a header and feeds chunks through sendQueue, which sendNextQueued drains while
 * pausing whenever the channel's buffer is over 65536 bytes. The constructor schedules a
 * connection timeout that peerChannelDidOpen or dispose cancels.
 */
package com.alravo.core.p2p;

import com.galvilor.libdc.DataChannel;
import com.alravo.core.abs.PlaylistEntry;
import com.alravo.core.dash.ExceptionFormatter;
import com.alravo.core.dash.ExceptionHelper;
import com.alravo.core.geoip.GeoInfo;
import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.tracking.Peer;
import com.alravo.core.tracking.TrackerClient;
import com.alravo.core.utils.GsonUtils;
import com.alravo.core.utils.JsonFields;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Subclasses inherit the whole protocol. As a PeerChannelListener it receives the underlying
 * channel's open, close, fail and message callbacks, and compareTo orders instances by their
 * measured weight.
 */
public abstract class PeerDataChannel implements PeerChannelListener, Comparable {
    public final String remotePeerId;
    public final boolean initiator;
    public final P2pConfig config;
    /**
     * Set only by a non-fatal sendClose. peerChannelDidFail reads it, so a failure after a local
     * close is not reported as a failure while opening.
     */
    public boolean closedLocally;
    /**
     * Outgoing signals produced before the channel opens. They are kept only when signalName is
     * not "backup", and only while the list holds fewer than 10 entries at the time of the call.
     * peerChannelDidOpen empties the list.
     */
    public final ArrayList pendingSignals;
    /**
     * Built in the constructor so that both ends get the same string, with the initiator's id
     * first.
     */
    public final String connectionId;
    public String platform;
    /**
     * Throughput score used by compareTo. METADATA gives it an initial value, and each completed
     * download blends it as 0.4 of the new speed plus 0.6 of the old score. A super peer is pinned
     * to 1.
     */
    public int weight;
    public String signalName;
    /**
     * Filled from PLAYLIST messages keyed by URL when sharing playlists is enabled; a later entry
     * for the same URL replaces the earlier one.
     */
    public final HashMap<String, PlaylistEntry> playlistCache;
    /**
     * Set when a remote SDP signal is handled, while sentSignal is set when this side emits one.
     * Both are reported on connection timeout.
     */
    public boolean gotSignal;
    public boolean sentSignal;
    public String superToken;
    public String sessionKey;
    /**
     * The volatile listener fields are read into a local before each call, so a concurrent dispose
     * that nulls them cannot cause a null call midway.
     */
    public volatile BtScheduler listener;
    public volatile boolean opened;
    public volatile TrackerClient trackingListener;
    public final PeerChannel peerChannel;
    public final String channel;
    /**
     * Set by a remote CHOKE message or by the fourth slow request in chokeIfSlow, and cleared by
     * UNCHOKE. While it is set, isAvailable returns false.
     */
    public volatile boolean choked;
    /**
     * Holds the last "to-from" pair rejected by sendReject, so the same consecutive rejection is
     * not sent twice. It starts as an empty string.
     */
    public String lastSignalKey;
    /**
     * Counts slow requests. Any positive count is sent to the remote as "miss" in each PIECE_ACK.
     */
    public int chokeCount;
    /**
     * Header of the piece being received. The constructor seeds it with sn -1 and 0 attachments,
     * so binary data arriving before any PIECE header is dropped by the attachments check.
     */
    public volatile SegmentRequest currentPiece;
    /**
     * Time of the first chunk of the current piece. It is reset to 0 by PIECE_ACK and by
     * cancelDownload, so the next piece records its own.
     */
    public long firstPacketTime;
    /**
     * Set after a piece's chunks are queued. The next handlePieceAck consumes it to derive
     * pieceSpeed, then zeroes it.
     */
    public long pieceSendTime;
    public int pieceSpeed;

    public final CopyOnWriteArraySet observers;
    public final Runnable timeoutTask;
    public volatile boolean uploading;
    /**
     * Chunks still expected for currentPiece. A PIECE header sets it to the attachment count, and
     * each binary message decrements it before the chunk index is computed.
     */
    public volatile int remainingPackets;
    public volatile boolean downloading;
    public volatile PieceDataCallback pieceCallback;
    public final java.util.LinkedHashSet<String> sentSet = new java.util.LinkedHashSet<>();
    /**
     * Outgoing binary chunks waiting to be written. It is cleared by each new piece header and by
     * abortPiece.
     */
    public volatile ConcurrentLinkedQueue sendQueue;
    /**
     * True while a sendNextQueued chain is active, so queueSend does not start a second chain.
     */
    public volatile boolean sending;
    /**
     * Bytes of ByteBuffer chunks taken from sendQueue for the current piece. A new header or an
     * abort zeroes it, and handlePieceAck notifies the scheduler only when it is positive.
     */
    public int pendingBytes;
    /**
     * Bytes received for the current download. Writes to it happen inside synchronized blocks.
     */
    public volatile int receivedBytes;
    /**
     * Start time of the pending request, or of the METADATA exchange for an initiator. It is zero
     * when nothing is being timed, and it feeds both the weight updates and the duration check in
     * chokeIfSlow.
     */
    public long requestTime;
    public long lastStatsTime;
    public final boolean isDirect;
    /**
     * Remote peer's connection count. It starts at 1, METADATA adds to it, and STATS overwrites
     * it.
     */
    public int peerCount;
    public volatile long lastActive;
    public long lastActivityTime;
    /**
     * Chunk size used to derive the attachment count of an outgoing piece.
     */
    public final int chunkSize = 64000;
    public GeoInfo region;
    public boolean mobile;
    public boolean mobileWeb;
    public boolean superPeer;
    /**
     * Peers advertised by the remote. METADATA appends to it, and STATS replaces its contents.
     */
    public final CopyOnWriteArrayList sharedPeers;
    public final CopyOnWriteArraySet peerIds;
    /**
     * Request message maps waiting while a download is in progress. They are sent first in, first
     * out by sendQueuedRequest.
     */
    public final ConcurrentLinkedQueue requestQueue;
    public long createdTime;

    /**
     * The CLOSE message is sent first because sendJson only sends while the channel is still
     * connected. Removing the timeout task keeps onConnectionTimeout from firing for a dead peer.
     * Nulling both listeners makes later callbacks, which all null-check them, reach no one.
     */
    public static void dispose(PeerDataChannel peer) {
        peer.sendClose(false);
        peer.peerChannel.destroy();
        peer.opened = false;
        PeerHandlerHolder.handler.removeCallbacks(peer.timeoutTask);
        peer.trackingListener = null;
        peer.listener = null;
    }

    public final PieceDataCallback getPieceDataCallback() {
        return pieceCallback;
    }

    public final void setPieceDataCallback(PieceDataCallback callback) {
        pieceCallback = callback;
    }

    public final boolean isUploading() {
        return uploading;
    }

    /**
     * Clearing uploading lets the next REQUEST be accepted instead of being answered with
     * PIECE_NOT_FOUND.
     */
    public final void finishUpload() {
        Logger.info(remotePeerId + " upload complete");
        uploading = false;
    }

    @Override
    public final void didReceiveBinaryMessage(ByteBuffer data) {
        // Data outside a download breaks the protocol, so the tracker is asked to close this
        // channel as a non-fatal close.
        if (!downloading) {
            Logger.error("peer " + this.remotePeerId + " is not downloading, data ignored");
            TrackerClient tracker = trackingListener;
            if (tracker != null) {
                tracker.onDataChannelClose(this, false);
                return;
            }
            return;
        }
        if (currentPiece.attachments == 0) {
            Logger.error("peer pieceMsg is not init, data ignored");
            return;
        }
        long now = System.currentTimeMillis();
        if (firstPacketTime == 0L) {
            firstPacketTime = now;
        }
        // Decrementing first makes the chunk index 1-based. With 3 attachments in forward order,
        // the first chunk leaves 2 remaining and gets sn 3-2=1, then 2, then 3. A reversed piece
        // gets 2+1=3 first, then 2, then 1.
        this.remainingPackets--;
        // packets of a reversed piece arrive from the last one down
        int sn = this.currentPiece.reverse ? this.remainingPackets + 1 : this.currentPiece.attachments - this.remainingPackets;
        // A reversed piece that receives one chunk more than announced reaches remainingPackets
        // -1, which gives sn 0, and that chunk is dropped here.
        if (sn <= 0) {
            Logger.error("peer dataSn " + sn + ", data ignored");
            return;
        }
        boolean lastPiece = (this.remainingPackets == 0);
        synchronized (this) {
            this.receivedBytes += data.remaining();
        }

        PieceDataCallback callback = pieceCallback;
        if (callback != null) {
            // The callback gets a new buffer over the whole backing array of the received one.
            // This requires the incoming buffer to be array-backed, since ByteBuffer.array throws
            // otherwise.
            ByteBuffer wrap = ByteBuffer.wrap(data.array());
            callback.onPieceData(wrap, sn, currentPiece);
        }

        // Finishing a piece does four things in order: it updates the weight, acknowledges the
        // piece, clears the timers, and then either sends the next queued request or marks the
        // channel idle.
        if (lastPiece) {
            if (requestTime > 0) {
                // Duration runs from when the request was sent, not from the first chunk, so it
                // includes the remote's response delay.
                int duration = (int) (now-requestTime);
                if (duration > 0) {
                    int weight;
                    if (superPeer) {
                        weight = 1;
                    }
                    else {
                        // Speed is in bytes per millisecond. For example, a 500000-byte piece in
                        // 250 ms gives 2000; with an old weight of 1000 the new weight is 0.4*2000
                        // + 0.6*1000 = 1400.
                        int speed = currentPiece.size / duration;
                        weight = this.weight;
                        if (weight > 0) {
                            weight = (int) (speed*0.4 + weight*0.6);
                        }
                        else {
                            weight = speed;
                        }
                    }
                    this.weight = weight;
                }
            }
            Map map = new LinkedHashMap();

            {
                map.put("event", "PIECE_ACK");
                map.put("seg_id", this.currentPiece.segId);
                map.put("size", this.currentPiece.size);
                if (chokeCount > 0) {
                    map.put("miss", this.chokeCount);
                }
                this.sendJson(map);
            }
            requestTime = 0L;
            firstPacketTime = 0L;

            // The flags are cleared under the same lock that isAvailable takes, so a reader never
            // sees the callback removed while downloading is still true.
            if (!sendQueuedRequest()) {
                synchronized (this) {
                    pieceCallback = null;
                    downloading = false;
                }
            }
        }
    }

    @Override
    public final void didReceiveJSONMessage(n3.q_2 json) {
        String event = JsonFields.getString(json, "event");
        if (event != null) {
            PieceExtension ext = null;
            // Dispatch switches on String.hashCode and then confirms with equals. Any event that
            // fails the equals check, has no case, or is missing altogether falls through to the
            // warning at the end.
            switch(event.hashCode()) {
                case -1393318024:
                    if (!event.equals("PIECE_ACK")) {
                        break;
                    } else {
                        // A PIECE_ACK without seg_id is silently ignored.
                        String id = JsonFields.getString(json, "seg_id");
                        if (id != null) {
                            int size = JsonFields.getInt(json, "size");
                            int miss = JsonFields.getInt(json, "miss");
                            this.handlePieceAck(id, size, miss);
                            return;
                        } else {
                            return;
                        }
                    }
                case -1717737205:
                    if (!event.equals("PIECE_CANCEL")) {
                        break;
                    } else {
                        if (LogConfig.isDebug()) {
                            Logger.debug("Receive PIECE_CANCEL, send queue " + this.sendQueue.size() + ", uploading " + this.uploading);
                        }
                        String segId = JsonFields.getString(json, "seg_id");
                        DataChannelMsgListener listener = this.listener;
                        if (listener != null) {
                            listener.onDataChannelPieceCancel(this, segId, JsonFields.getLong(json, "sn"), JsonFields.getInt(json, "level"));
                        }
                        // With force false, an abort is only sent when an upload is flagged or
                        // chunks are still queued. Passing segId makes abortPiece report the bytes
                        // already sent through handlePieceAck.
                        this.abortPiece("transfer canceled", segId, false);
                        return;
                    }
                case -1632865838:
                    if (!event.equals("PLAYLIST")) {
                        break;
                    } else {
                        // When playlist sharing is off, the message is consumed and discarded, so
                        // it does not reach the unknown-event warning.
                        if (config.isSharePlaylist()) {
                            String url = JsonFields.getString(json, "url");
                            String data = JsonFields.getString(json, "data");
                            long seq = JsonFields.getLong(json, "seq");
                            if (url != null && data != null) {
                                this.playlistCache.put(url, new PlaylistEntry(seq, data));
                            }
                        }
                        return;
                    }
                default:
                    break;
                case -821165019:
                    if (!event.equals("PEER_SIGNAL")) {
                        break;
                    } else {
                        String action = JsonFields.getString(json, "action");
                        String toPeerId = JsonFields.getString(json, "to_peer_id");
                        // Both the long and the short key names are accepted, and the long name
                        // wins when both are present.
                        String toId = toPeerId != null ? toPeerId : JsonFields.getString(json, "to");
                        String fromPeerId = JsonFields.getString(json, "from_peer_id");
                        String fromId = fromPeerId != null ? fromPeerId : JsonFields.getString(json, "from");
                        n3.q_2 data = (n3.q_2) json.a.get("data");
                        String reason = JsonFields.getString(json, "reason");
                        boolean fatal = JsonFields.getBoolean(json, "fatal");

                        // The signal is forwarded only when target, source and action are all
                        // present. The payload, reason and fatal flag are optional.
                        if (toId != null && fromId != null && action != null) {
                            TrackerClient tracker = this.trackingListener;
                            if (tracker != null) {
                                tracker.onDataChannelPeerSignal(this, action, toId, fromId, data, reason, fatal);
                            }
                        }
                        return;
                    }
                case -813563227:
                    if (!event.equals("PIECE_NOT_FOUND")) {
                        break;
                    } else {
                        if (LogConfig.isDebug()) {
                            Logger.debug("Receive DC_PIECE_NOT_FOUND");
                        }
                        // The next queued request is started before the scheduler is told about
                        // the missing piece. If none is waiting, the channel goes idle under the
                        // lock.
                        if (!sendQueuedRequest()) {
                            synchronized (this) {
                                pieceCallback = null;
                                downloading = false;
                            }
                        }
                        String segId = JsonFields.getString(json, "seg_id");
                        long sn = JsonFields.getLong(json, "sn");
                        int level = JsonFields.getInt(json, "level");
                        DataChannelMsgListener listener = this.listener;
                        if (listener != null) {
                            listener.onDataChannelPieceNotFound(this, segId, sn, level);
                        }
                        return;
                    }
                case -133212437:
                case 2210152:
                    // HAVE and HAVE_REVERSE share this branch, and the event name alone sets the
                    // reverse flag.
                    if (!event.equals("HAVE_REVERSE") && !event.equals("HAVE")) {
                        break;
                    } else {
                        long sn = JsonFields.getLong(json, "sn");
                        String segId = JsonFields.getString(json, "seg_id");
                        int level = JsonFields.getInt(json, "level");
                        int size = JsonFields.getInt(json, "size");
                        boolean complete = JsonFields.getBoolean(json, "complete");
                        boolean reverse = event.equals("HAVE_REVERSE");
                        long currLostSn = JsonFields.getLong(json, "curr_lost_sn");
                        // An announcement is forwarded only when a listener exists and seg_id is
                        // present. A missing seg_id is logged, and a missing listener drops the
                        // message silently.
                        if (this.listener != null && segId != null) {
                            DataChannelMsgListener x = this.listener;
                            if (x != null) {
                                x.onDataChannelHave(this, sn, segId, level, size, reverse, complete, currLostSn);
                            }
                            return;
                        }
                        if (segId == null) {
                            Logger.error(event + " segId is null");
                            return;
                        }
                        return;
                    }
                case 2342692:
                    if (!event.equals("LOST")) {
                        break;
                    } else {
                        long sn = JsonFields.getLong(json, "sn");
                        String id = JsonFields.getString(json, "seg_id");
                        int level = JsonFields.getInt(json, "level");
                        DataChannelMsgListener x = this.listener;
                        if (x != null) {
                            x.onDataChannelLost(this, sn, id, level);
                        }
                        return;
                    }
                case 64099172:
                    if (!event.equals("CHOKE")) {
                        break;
                    } else {
                        Logger.info("choke peer " + this.remotePeerId);
                        this.choked = true;
                        return;
                    }
                case 64218584:
                    if (!event.equals("CLOSE")) {
                        break;
                    } else {
                        if (LogConfig.isDebug()) {
                            Logger.debug("Receive DC_CLOSE");
                        }
                        // A CLOSE that arrives after the underlying channel has already dropped is
                        // not reported again.
                        if (this.peerChannel.connected) {
                            TrackerClient tracker = this.trackingListener;
                            if (tracker != null) {
                                tracker.onDataChannelClose(this, JsonFields.getBoolean(json, "fatal"));
                            }
                        }
                        return;
                    }
                case 76124878:
                    if (!event.equals("PIECE")) {
                        break;
                    } else {
                        // Marks when the header arrived.
                        this.lastActivityTime = System.currentTimeMillis();
                        String segId = JsonFields.getString(json, "seg_id");
                        if (segId == null) {
                            Logger.error("DC_PIECE segId == null");
                            return;
                        } else {
                            long sn = JsonFields.getLong(json, "sn");
                            int level = JsonFields.getInt(json, "level");
                            int size = JsonFields.getInt(json, "size");
                            boolean reverse = JsonFields.getBoolean(json, "reverse");
                            int attachments = JsonFields.getInt(json, "attachments");
                            n3.q_2 extJson = (n3.q_2) json.a.get("ext");
                            // The optional "ext" object becomes a PieceExtension, and a missing
                            // "from" is stored as an empty string.
                            if (extJson != null) {
                                String from = JsonFields.getString(extJson, "from");
                                if (from == null) {
                                    from = "";
                                }
                                int incompletes = JsonFields.getInt(extJson, "incompletes");
                                String hash = JsonFields.getString(extJson, "hash");
                                ext = new PieceExtension(from, incompletes, hash);
                            }
                            // The remaining count is set before currentPiece is replaced, and
                            // receivedBytes restarts at 0 for the new piece.
                            this.remainingPackets = attachments;
                            this.currentPiece = new SegmentRequest(sn, segId, level, size, attachments, reverse, ext);
                            synchronized (this) {
                                this.receivedBytes = 0;
                            }
                            DataChannelMsgListener x = this.listener;
                            if (x != null) {
                                x.onDataChannelPiece(this, this.currentPiece);
                                return;
                            }
                        }
                        return;
                    }
                case 79219839:
                    if (!event.equals("STATS")) {
                        break;
                    } else {
                        this.lastStatsTime = System.currentTimeMillis();
                        int totalConns = JsonFields.getInt(json, "total_conns");
                        // A zero or unchanged count leaves peerCount as it is.
                        if (totalConns > 0 && this.peerCount != totalConns) {
                            this.peerCount = totalConns;
                            Logger.info(this.remotePeerId + " now has " + this.peerCount + " peers");
                        }

                        JsonFields.getInt(json, "level");
                        // The shared peer list is replaced wholesale, then peerIds is pruned
                        // against it.
                        this.sharedPeers.clear();
                        this.sharedPeers.addAll(GsonUtils.parseList(JsonFields.getArray(json, "shared_peers"), Peer.class));

                        // keep only the ids that are still among the shared peers
                        ArrayList exist = new ArrayList();
                        // This is a nested scan over peerIds and sharedPeers. For example, peerIds
                        // {a, b} with shared peers [b, c] keeps only {b}.
                        for (Object element : this.peerIds) {
                            String str = (String) element;
                            for (Peer peer : (CopyOnWriteArrayList<Peer>) this.sharedPeers) {
                                if (Objects.equals(peer.getId(), str)) {
                                    exist.add(element);
                                    break;
                                }
                            }
                        }

                        this.peerIds.clear();
                        this.peerIds.addAll(exist);
                        return;
                    }
                case 332622639:
                    if (!event.equals("METADATA")) {
                        break;
                    } else {
                        // For an initiator, requestTime was set by sendMetadata, so this is the
                        // METADATA round trip. For example, 50 ms gives an initial weight of
                        // 100000/50 = 2000.
                        if (this.initiator) {
                            int duration = (int)(System.currentTimeMillis()-this.requestTime);
                            if (duration > 0) {
                                this.weight = 100000 / duration;
                                Logger.info("handle Metadata from " + this.remotePeerId + " initial weight " + this.weight);
                            }
                            this.requestTime = 0L;
                        }
                        String c = JsonFields.getString(json, "channel");
                        // Metadata for a different channel ends the connection through dispose,
                        // which sends CLOSE and destroys the channel.
                        if (!Objects.equals(c, this.channel)) {
                            Logger.error("peer channel " + c + " not matched!");
                            dispose(this);
                            return;
                        } else {
                            n3.q_2 region = (n3.q_2) json.a.get("region");
                            if (region != null) {
                                this.region = new GeoInfo(JsonFields.getString(region, "country"), JsonFields.getString(region, "asn"));
                            }
                            String pf = JsonFields.getString(json, "platform");
                            if (pf != null) {
                                // Only the three listed platform values are stored. Anything else
                                // leaves the previous value, which starts as "unknown".
                                switch(pf.hashCode()) {
                                    case 72685:
                                        if (pf.equals("IOS")) {
                                            pf = "IOS";
                                            this.platform = pf;
                                        }
                                        break;
                                    case 85812:
                                        if (pf.equals("WEB")) {
                                            pf = "WEB";
                                            this.platform = pf;
                                        }
                                        break;
                                    case -143408561:
                                        if (pf.equals("ANDROID")) {
                                            pf = "ANDROID";
                                            this.platform = pf;
                                        }
                                }
                            }
                            this.mobile = JsonFields.getBoolean(json, "mobile");
                            JsonFields.getBoolean(json, "mobile_net");

                            // mobileWeb depends on platform having already been updated above.
                            this.mobileWeb = this.mobile && Objects.equals(this.platform, "WEB");
                            if (JsonFields.getBoolean(json, "super")) {
                                Logger.info("got super peer " + this.remotePeerId);
                                this.superPeer = true;
                                this.superToken = JsonFields.getString(json, "token");
                            }

                            String version = JsonFields.getString(json, "version");
                            int peers = JsonFields.getInt(json, "peers");
                            if (peers > 0) {
                                // Unlike STATS, which overwrites the count, METADATA adds the
                                // advertised peers to it.
                                this.peerCount += peers;
                                Logger.info(this.remotePeerId + " now has " + this.peerCount + " peers");
                            }

                            Logger.info(this.remotePeerId + " platform " + this.platform + " version " + version);
                            // The shared peers are appended without clearing, so they add to
                            // anything already held.
                            this.sharedPeers.addAll(GsonUtils.parseList(JsonFields.getArray(json, "shared_peers"), Peer.class));

                            // Exceptions from the tracker are caught and logged, so they do not
                            // escape the channel's message callback.
                            try {
                                TrackerClient tracker = this.trackingListener;
                                if (tracker != null) {
                                    tracker.onDataChannelMetaData(this, json, M3.m_2.G0(this.sharedPeers));
                                }
                            } catch (Exception e) {
                                Logger.error(ExceptionFormatter.format(ExceptionHelper.prepare(e, "<this>"), e));
                            }

                            return;
                        }
                    }
                case 425574507:
                    if (!event.equals("UNCHOKE")) {
                        break;
                    } else {
                        Logger.info("unchoke peer " + this.remotePeerId);
                        this.choked = false;
                        return;
                    }
                case 551254248:
                    if (!event.equals("GET_PEERS")) {
                        break;
                    } else {
                        if (LogConfig.isDebug()) {
                            Logger.debug("Receive DC_GET_PEERS");
                        }
                        TrackerClient tracker = this.trackingListener;
                        if (tracker != null) {
                            tracker.onDataChannelGetPeers(this);
                        }
                        return;
                    }
                case 1051151967:
                    if (!event.equals("PIECE_ABORT")) {
                        break;
                    } else {
                        // An abort is ignored unless a download is active. The notification uses
                        // the current piece's identifiers, and requests still in requestQueue stay
                        // queued.
                        if (this.downloading) {
                            this.pieceCallback = null;
                            this.downloading = false;
                            String reason = JsonFields.getString(json, "reason");
                            BtScheduler listener = this.listener;
                            if (listener != null) {
                                listener.onDataChannelPieceAbort(this, this.currentPiece.sn, this.currentPiece.segId, this.currentPiece.level, reason);
                            }
                        }

                        return;
                    }
                case 1813675631:
                    if (!event.equals("REQUEST")) {
                        break;
                    } else {
                        this.lastActivityTime = System.currentTimeMillis();
                        boolean urgent = JsonFields.getBoolean(json, "urgent");
                        String segId = JsonFields.getString(json, "seg_id");
                        long sn = JsonFields.getLong(json, "sn");
                        int level = JsonFields.getInt(json, "level");
                        boolean reverse = JsonFields.getBoolean(json, "reverse");
                        // Only one upload runs at a time, and a request that arrives during an
                        // upload is answered with PIECE_NOT_FOUND.
                        if (this.uploading) {
                            Logger.error(this.remotePeerId + " is uploading when receive request");
                            this.sendPieceNotFound(segId, sn, level);
                            return;
                        } else {
                            // The flag is set before the listener runs, so a second REQUEST that
                            // arrives meanwhile is refused.
                            this.uploading = true;
                            DataChannelMsgListener x = this.listener;
                            if (x != null) {
                                x.onDataChannelRequest(this, segId, sn, level, urgent, reverse);
                            }
                            return;
                        }
                    }
            }
        }

        Logger.warn("unknown dc event");
        if (LogConfig.isDebug()) {
            Logger.INSTANCE.warnObject(json);
        }

    }

    @Override
    public final void onSignal(n3.q_2 json) {
        this.sentSignal = true;
        if (!Objects.equals(this.signalName, "backup")) {
            // The remote is reached through the tracker. The single signal is wrapped in a batch
            // so that the tracker has one entry point for signals.
            if (this.pendingSignals.size() < 10) {
                this.pendingSignals.add(json);
            }

        }
        TrackerClient tracker = this.trackingListener;
        if (tracker != null) {
            n3.m_2 array = new n3.m_2();
            array.l(json);
            tracker.onDataChannelSignal(this, array);
        }
    }

    @Override
    public final void onSignalBatch(n3.m_2 json) {
        this.sentSignal = true;
        if (!Objects.equals(this.signalName, "backup")) {
            // The size check happens once before the loop, so the whole batch is added whenever
            // the list held fewer than 10 entries at the start.
            if (this.pendingSignals.size() < 10) {
                for (n3.n_2 element : (Iterable<n3.n_2>) json) {
                    pendingSignals.add(element.i());
                }
            }
        }
        TrackerClient tracker = this.trackingListener;
        if (tracker != null) {
            tracker.onDataChannelSignal(this, json);
        }
    }

    public final void cancelDownload(long sn, int level, String segId) {
        if (!this.downloading)
            return;

        // The cancellation is skipped when the piece in progress already has a higher sn than the
        // one being cancelled. The downloading flag is left set until the remote responds.
        if (this.currentPiece.sn > sn) {
            Logger.warn("cancel download " + segId + " to " + this.remotePeerId + " not match " + this.currentPiece.segId);
            return;
        }

        Logger.info("cancel download " + segId + " to " + this.remotePeerId + " remain packets " + this.remainingPackets);
        this.firstPacketTime = 0L;
        Map map = new LinkedHashMap();
        map.put("event", "PIECE_CANCEL");
        // An empty segId is omitted from the message, and level is only sent with a non-negative
        // sn, the same rule that the other senders follow.
        if (!segId.equals("")) {
            map.put("seg_id", segId);
        }
        map.put("sn", sn);
        if (sn >= 0) {
            map.put("level", level);
        }
        this.sendJson(map);
    }

    public final void sendClose(boolean fatal) {
        // Only a non-fatal close counts as a local close for peerChannelDidFail.
        if (!fatal) {
            this.closedLocally = true;
        }
        Map map = new LinkedHashMap();
        map.put("event", "CLOSE");
        map.put("fatal", fatal);
        this.sendJson(map);
    }

    /**
     * This is synchronized to match the locked writes of downloading in the receive and request
     * paths.
     */
    public final synchronized boolean isAvailable() {
        return this.opened && !this.downloading && !this.choked;
    }

    public final void sendLost(long sn, String segId, int level) {
        Map map = new LinkedHashMap();
        map.put("event", "LOST");
        map.put("sn", sn);
        map.put("seg_id", segId);
        if (sn >= 0) {
            map.put("level", level);
        }
        this.sendJson(map);
    }

    /**
     * Runs from the handler 15 s after construction for an initiator, or 12 s otherwise, unless
     * peerChannelDidOpen or dispose removes the task first.
     */
    public static final void onConnectionTimeout(PeerDataChannel peer) {
        Logger.warn("dc " + peer.connectionId + " connection timeout gotSignal " + peer.gotSignal + " sentSignal " + peer.sentSignal + " signalName " + peer.signalName);
        TrackerClient tracker = peer.trackingListener;
        if (tracker != null) {
            tracker.onDataChannelTimeout(peer, peer.gotSignal, peer.sentSignal);
        }
    }

    public final void queueSend(Object data) {
        // Data queued while the channel is disconnected is dropped rather than kept.
        if (this.peerChannel.connected) {
            this.sendQueue.offer(data);
            if (!this.sending) {
                this.sendNextQueued();
            }
        }
    }

    public final void sendMetadata(Object field, boolean concurentPieces, int bufferSize, GeoInfo geoInfo, boolean mobileNet, n3.m_2 peersToShare) {
        if (this.initiator) {
            // The METADATA reply in didReceiveJSONMessage measures its round trip from this
            // timestamp.
            this.requestTime = System.currentTimeMillis();
        }
        // Every sender reports itself as mobile unless the config marks it as a set-top box.
        boolean mobile = true;
        if (config.isSetTopBox()) {
            mobile = false;
        }
        Map map = new LinkedHashMap();
        map.put("event", "METADATA");
        map.put("field", field);
        map.put("platform", "ANDROID");
        map.put("channel", channel);
        map.put("version", "3.14.0");
        map.put("sequential", concurentPieces);
        map.put("peers", bufferSize);
        map.put("mobile", mobile);
        map.put("mobile_net", mobileNet);

        if (geoInfo != null) {
            new GeoInfo(geoInfo.countryCode, geoInfo.asn);
            Map region = new LinkedHashMap();
            String asn = geoInfo.asn;
            String country = geoInfo.countryCode;

            // The region object carries only the fields that are non-null, and it may be empty.
            if (asn != null) {
                region.put("asn", asn);
            }

            if (country != null) {
                region.put("country", country);
            }
            map.put("region", region);
        }

        map.put("shared_peers", peersToShare);
        this.sendJson(map);
    }

    public final void handlePieceAck(String segId, int size, int missedSegments) {
        // Speed is the size divided by twice the elapsed milliseconds. For example, 640000 bytes
        // acknowledged 100 ms after sending gives 640000/200 = 3200. An elapsed time of 0 keeps
        // the previous pieceSpeed.
        if (this.pieceSendTime != 0L) {
            int duration = (int)(System.currentTimeMillis()-this.pieceSendTime) * 2;
            if (duration != 0) {
                this.pieceSpeed = size / duration;
            }
            // Zeroing the timestamp makes sure a second ack for the same send does not recompute
            // the speed.
            this.pieceSendTime = 0L;
        }

        if (missedSegments > 0) {
            Logger.warn("peer " + this.remotePeerId + " miss " + missedSegments);
        }
        // The scheduler hears about acks only after some bytes of the piece have actually been
        // taken from the queue.
        if (this.pendingBytes > 0) {
            BtScheduler listener = this.listener;
            if (listener != null) {
                listener.onDataChannelPieceAck(this, segId, size, this.pieceSpeed);
            }
        }
    }

    public final void sendPieceNotFound(String segId, long sn, int level) {
        // Clearing uploading first lets the remote's next REQUEST be accepted.
        this.finishUpload();
        if (LogConfig.isDebug()) {
            Logger.debug("sendPieceNotFound " + sn + " to " + this.remotePeerId);
        }

        Map map = new LinkedHashMap();
        map.put("event", "PIECE_NOT_FOUND");
        map.put("sn", sn);
        if (sn >= 0) {
            map.put("level", level);
        }
        if (segId != null) {
            map.put("seg_id", segId);
        }
        sendJson(map);
    }

    public final void handleSdpSignal(n3.q_2 data) {
        this.gotSignal = true;
        // SDP and ICE messages are ignored once the channel is connected or disposed. Each action
        // is posted to run on the channel's own thread.
        if (!this.peerChannel.connected) {
            PeerChannel pc = this.peerChannel;
            if (!pc.disposed) {
                String type = JsonFields.getString(data, "type");
                if (type != null) {
                    String sdp;
                    switch(type.hashCode()) {
                        case 105650780:
                            // An offer is taken only if no remote description is set and no
                            // negotiation is in progress. The flag is set before posting, so a
                            // duplicate offer is refused.
                            if (type.equals("offer") && !pc.remoteDescriptionSet && !pc.negotiating) {
                                pc.remoteDescriptionSet = true;
                                sdp = JsonFields.getString(data, "sdp");
                                pc.post(new ReceiveOfferAction(pc, sdp));
                            }
                            break;
                        case 508663171:
                            if (type.equals("candidate")) {
                                n3.q_2 candidateJson = JsonFields.getObject(data, "candidate");
                                String sdpCandidate = JsonFields.getString(candidateJson, "candidate");
                                int lineIndex = JsonFields.getInt(candidateJson, "sdpMLineIndex");
                                String sdpId = JsonFields.getString(candidateJson, "sdpMid");
                                if (sdpCandidate != null && sdpId != null) {
                                    // candidates arriving before the connection exists are kept for later
                                    if (pc.peerConnection == null) {
                                        pc.pendingCandidates.add(new IceCandidateData(sdpCandidate, lineIndex, sdpId));
                                    } else {
                                        pc.post(new ReceiveCandidateAction(pc, sdpCandidate, sdpId, lineIndex));
                                    }
                                }
                            }
                            break;
                        case -1412808770:
                            // An answer is taken only under the same two conditions, and
                            // negotiating is raised before the action is posted.
                            if (type.equals("answer") && !pc.negotiating && !pc.remoteDescriptionSet) {
                                pc.negotiating = true;
                                sdp = JsonFields.getString(data, "sdp");
                                pc.post(new ReceiveAnswerAction(pc, sdp));
                            }
                    }
                }
            }
        }
    }

    public final void chokeIfSlow(boolean forceChoke) {
        long duration = System.currentTimeMillis() - this.requestTime;
        // Unless forced, a request younger than 1000 ms does not count as slow.
        if (!forceChoke && duration < 1000L) {
            Logger.info("duration " + duration + " no need choke");
        } else {
            ++this.chokeCount;
            // The choke happens on exactly the fourth counted slow request. Later counts keep
            // choked set, because only UNCHOKE clears it.
            if (this.chokeCount == 4) {
                Logger.warn("Choke peer " + this.remotePeerId);
                this.choked = true;
            }
        }
    }

    public final void sendPiece(byte[] buffer, String segId, long sn, int level, boolean reverse, PieceExtension ext) {
        int buffLen = buffer.length;
        int chunkSize = this.chunkSize;
        // The attachment count is the ceiling of length/64000. For example, 150000 bytes gives 2
        // full chunks plus a remainder of 22000, so 3 attachments. An empty buffer gives 0.
        int att = buffLen % chunkSize;
        int attachments = buffLen / chunkSize;
        attachments = att != 0 ? attachments + 1 : attachments;
        SegmentRequest pieceMsg = new SegmentRequest(sn, segId, level, buffLen, attachments, reverse, ext);
        // Nothing is sent unless an upload is flagged. The header call also clears any chunks left
        // from an earlier piece.
        if (this.sendPieceHeader(pieceMsg)) {
            List list = PeerHandlerHolder.split(buffer);
            if (reverse) {
                list = new M3.D_2(list);
            }

            int count = list.size();

            for(int index = 0; index < count; ++index) {
                Object item = list.get(index);
                this.queueSend(item);
            }

            // Uploading is cleared once the chunks are queued, not once they are written. After
            // that, abortPiece relies on the non-empty sendQueue to still act.
            this.finishUpload();
            this.pieceSendTime = System.currentTimeMillis();
        }
    }

    public final boolean sendHave(long sn, String segId, int level, boolean reverse, boolean complete, int size, long minMissSn) {
        if (sn >= 0L){
            if (LogConfig.isDebug()) {
                Logger.debug("sendMsgHave " + sn + " to " + this.remotePeerId + " reverse " + reverse + " complete " + complete);
            }
        }
        else {
            if (LogConfig.isDebug()) {
                Logger.debug("sendMsgHave " + segId + " to " + this.remotePeerId + " reverse " + reverse + " complete " + complete);
            }
        }

        Map map = new LinkedHashMap();
        // "complete" is only sent with HAVE. "size" and "curr_lost_sn" are only sent when
        // positive, and "level" only with a non-negative sn.
        if (reverse) {
            map.put("event", "HAVE_REVERSE");
        }
        else {
            map.put("event", "HAVE");
            map.put("complete", complete);
        }
        map.put("sn", sn);
        if (size > 0) {
            map.put("size", size);
        }
        if (sn >= 0) {
            map.put("level", level);
        }
        map.put("seg_id", segId);
        if (minMissSn > 0) {
            map.put("curr_lost_sn", minMissSn);
        }
        return sendJson(map);
    }

    public final boolean sendPieceHeader(SegmentRequest pieceMsg) {
        // Clearing the queue and pendingBytes first keeps the chunks and byte counts of an older
        // piece from mixing with this one.
        if (!this.uploading) {
            Logger.warn("not uploading, cancel send buffer");
            return false;
        } else {
            this.sendQueue.clear();
            this.pendingBytes = 0;
            Map map = new LinkedHashMap();
            map.put("event", "PIECE");
            map.put("attachments", pieceMsg.attachments);
            map.put("seg_id", pieceMsg.segId);
            map.put("sn", pieceMsg.sn);
            if (pieceMsg.sn >= 0L) {
                map.put("level", pieceMsg.level);
            }
            map.put("size", pieceMsg.size);
            map.put("reverse", pieceMsg.reverse);
            PieceExtension pieceExt = pieceMsg.ext;
            if (pieceExt != null) {
                Map ext = new LinkedHashMap();
                ext.put("from", pieceExt.from);
                ext.put("incompletes", pieceExt.incompletes);
                String hash = pieceExt.hash;
                // The extension always carries "from" and "incompletes", while "hash" is added
                // only when present.
                if (hash != null) {
                    ext.put("hash", hash);
                }

                map.put("ext", ext);
            }
            return this.sendJson(map);
        }
    }

    public final boolean sendRequest(String segId, long sn, int level, boolean urgent, boolean reverse) {
        Map map = new LinkedHashMap();
        map.put("event", "REQUEST");
        map.put("sn", sn);

        if (segId != null) {
            map.put("seg_id", segId);
        }
        if (sn >= 0) {
            map.put("level", level);
        }

        map.put("urgent", urgent);
        map.put("reverse", reverse);

        // While a download is active, the request is queued and true is returned without sending.
        // sendQueuedRequest sends it after the current piece is acknowledged or reported not
        // found.
        if (this.downloading) {
            Logger.info(this.remotePeerId + " add req " + sn + " in queue");
            this.requestQueue.offer(map);
        } else {
            // The download is marked and the byte count reset under the lock before requestTime is
            // taken and the message is sent.
            synchronized(this) {
                this.downloading = true;
                this.receivedBytes = 0;
            }
            this.requestTime = System.currentTimeMillis();
            return this.sendJson(map);
        }
        return true;
    }

    public final boolean sendReject(String toPeerId, String fromPeerId, String reason, boolean fatal) {
        boolean result = true;
        String key = toPeerId + "-" + fromPeerId;
        // A repeat of the last rejected pair returns true without sending. The key is stored
        // before sending, so a failed send still suppresses the next identical rejection.
        if (Objects.equals(this.lastSignalKey, key)) {
            return result;
        } else {
            this.lastSignalKey = key;
            Map map = new LinkedHashMap();
            map.put("event", "PEER_SIGNAL");
            map.put("action", "reject");
            map.put("to_peer_id", toPeerId);
            map.put("from_peer_id", fromPeerId);
            map.put("fatal", fatal);
            if (reason != null) {
                map.put("reason", reason);
            }

            result = this.sendJson(map);
            return result;
        }
    }

    public final boolean sendSignal(String toPeerId, String fromPeerId, n3.q_2 data) {
        Map map = new LinkedHashMap();
        map.put("event", "PEER_SIGNAL");
        map.put("action", "signal");
        map.put("to_peer_id", toPeerId);
        map.put("from_peer_id", fromPeerId);
        if (data != null) {
            map.put("data", data);
        }
        return sendJson(map);
    }

    public final boolean abortPiece(String reason, String segId, boolean force) {
        // Without force, there is nothing to abort when no upload is flagged and no chunks are
        // queued, and false is returned.
        if (!force && !this.uploading && this.sendQueue.isEmpty()) {
            return false;
        } else {
            this.finishUpload();
            this.sendQueue.clear();
            if (segId != null) {
                // The bytes already handed to the channel are reported as an ack before the count
                // is zeroed.
                this.handlePieceAck(segId, this.pendingBytes, 0);
            }
            this.pendingBytes = 0;
            Map map = new LinkedHashMap();
            map.put("event", "PIECE_ABORT");
            map.put("reason", reason);
            return sendJson(map);
        }
    }

    public final void sendNextQueued() {
        // An empty queue or a disconnected channel ends the chain by clearing sending, so the next
        // queueSend starts a new one.
        if (this.peerChannel.connected && !this.sendQueue.isEmpty()) {
            this.sending = true;

            Object item = this.sendQueue.poll();
            if (item == null) {
                return;
            } else {
                if (item instanceof ByteBuffer) {
                    // Only ByteBuffer items add to pendingBytes.
                    this.pendingBytes += ((ByteBuffer)item).remaining();
                }

                PeerChannel channel = this.peerChannel;
                kotlin.jvm.functions.Function1 onDone = new SendResultCallback(this);
                boolean bufferFull;
                boolean written;
                send: {
                    if (channel.connected) {
                        DataChannel dataChannel = channel.dataChannel;
                        if (dataChannel != null) {
                            if (dataChannel.isOpen()) {
                                channel.post(new WriteAction(channel, item));
                                dataChannel = channel.dataChannel;
                                // The buffered amount is read after the write is posted, and over
                                // 65536 bytes the continuation is parked instead of run now.
                                bufferFull = (dataChannel != null ? dataChannel.bufferedAmount() : 0) > 65536;
                                if (!bufferFull) {
                                    written = true;
                                    break send;
                                } else {
                                    // continue once the data channel buffer drains
                                    channel.pendingBufferedCallback = onDone;
                                    return;
                                }
                            }
                        }
                    }
                    written = false;
                }
                // When the write succeeds with room left, or cannot be made at all,
                // SendResultCallback receives the result immediately.
                onDone.invoke(written);

            }
        }
        else {
            this.sending = false;
        }
    }

    /**
     * Returns true whenever the channel is connected at entry, even if the second connected check
     * then fails and only logs.
     */
    public final boolean sendJson(Map map) {
        if (this.peerChannel.connected) {
            // Debug logging leaves out PLAYLIST and PEER_SIGNAL messages.
            if (LogConfig.isDebug() && !Objects.equals(map.get("event"), "PLAYLIST") && !Objects.equals(map.get("event"), "PEER_SIGNAL")) {
                StringBuilder builder = new StringBuilder();
                DataChannel dataChannel = this.peerChannel.dataChannel;
                Logger.debug(builder.append("dc bufferSize ").append(dataChannel != null ? dataChannel.bufferedAmount() : 0).append(" sendJSON ").append(map).append(" to ").append(this.remotePeerId).toString());
            }

            PeerChannel channel = this.peerChannel;
            // The map is serialized on the calling thread, and only the finished string is posted
            // to the channel.
            String message = JsonFields.toJson(map);
            if (!channel.connected) {
                Logger.warn(channel.label + " sendJsonMessage err: dataChannel is null or closed");
            } else {
                channel.post(new SendJsonAction(channel, message));
            }

            return true;
        } else {
            return false;
        }
    }

    public PeerDataChannel(String peerId, String remotePeerId, boolean initiator, P2pConfig config, TrackerClient listener, boolean isDirect, String channel, String sessionKey, PeerChannelPool pool) {
        this.remotePeerId = remotePeerId;
        this.initiator = initiator;
        this.config = config;
        this.trackingListener = listener;
        this.isDirect = isDirect;
        this.channel = channel;
        this.sessionKey = sessionKey;
        this.pendingSignals = new ArrayList();
        this.lastSignalKey = "";
        // The order is swapped so that both ends agree. If A initiates to B, A builds "A-B", and
        // B, as the non-initiator with remote A, also builds "A-B".
        if (initiator) {
            this.connectionId = String.format("%s-%s", Arrays.copyOf(new Object[]{peerId, remotePeerId}, 2));
        } else {
            this.connectionId = String.format("%s-%s", Arrays.copyOf(new Object[]{remotePeerId, peerId}, 2));
        }

        this.platform = "unknown";
        this.playlistCache = new HashMap();
        this.currentPiece = new SegmentRequest(-1L, "", 0, 0, 0, false, null);
        this.observers = new CopyOnWriteArraySet();
        this.timeoutTask = () -> onConnectionTimeout(this);
        this.sharedPeers = new CopyOnWriteArrayList();
        this.peerIds = new CopyOnWriteArraySet();
        this.requestQueue = new ConcurrentLinkedQueue();
        this.sendQueue = new ConcurrentLinkedQueue();
        this.peerCount = 1;
        long time = System.currentTimeMillis();
        this.createdTime = time;
        this.lastActivityTime = time;
        this.lastStatsTime = time;
        // The timeout is scheduled before any channel exists, so even a pooled channel that never
        // opens is reported.
        PeerHandlerHolder.handler.postDelayed(this.timeoutTask, initiator ? 15000L : 12000L);
        PeerChannel pc;
        if (pool != null) {
            // take a pre-created channel and keep the pool topped up
            synchronized(pool) {
                // Under the pool lock, an empty pool creates a fresh channel. Otherwise a pooled
                // one is taken, and a single replacement is added when fewer than 5 remain.
                if (pool.channels.isEmpty()) {
                    pc = pool.create();
                } else {
                    pc = (PeerChannel) pool.channels.poll();
                    if (pool.channels.size() < 5) {
                        pool.channels.add(pool.create());
                    }
                }
            }

            if (pc != null) {
                Logger.info("get peer from pool, signal size " + pc.pendingSignals.size());
                // A pooled channel may already have produced signals. They are replayed through
                // onSignalBatch so that the tracker receives them, and this object becomes the
                // channel's listener.
                pc.listener = this;
                ConcurrentLinkedQueue signals = pc.pendingSignals;
                n3.m_2 array = new n3.m_2();

                for (n3.q_2 signal : (ConcurrentLinkedQueue<n3.q_2>) signals) {
                    array.l(signal);
                }
                this.onSignalBatch(array);
                this.peerChannel = pc;
                return;
            }
        }

        // This is the fallback when there is no pool or the pool yields null, and it builds a new
        // channel with the configured ICE servers.
        pc = new PeerChannel(this.connectionId, initiator, this, config.getIceServers());
        this.peerChannel = pc;
    }

    @Override
    public final int compareTo(Object other) {
        // Lower results sort first. If the other weight is 0, the result is 1. Otherwise, a zero
        // own weight gives -1, and a non-zero one gives other minus this, so for example this 1400
        // against other 800 gives -600 and the heavier peer comes first.
        PeerDataChannel other2 = (PeerDataChannel) other;
        int weight = 1;
        int weight2 = 1;
        if (other2.weight != 0) {
            weight = 0;
        }

        if (weight != 0) {
            return weight2;
        } else {
            weight2 = -1;
            if (this.weight != 0) {
                return other2.weight - this.weight;
            } else {
                return weight2;
            }
        }
    }

    public final boolean sendQueuedRequest() {
        // Requests are taken in arrival order. The downloading and byte-count state is set as in
        // sendRequest, and true means a request was sent regardless of the sendJson result.
        if (!this.requestQueue.isEmpty()) {
            Object msg = this.requestQueue.poll();
            Logger.info("get msg from sendReqQueue " + msg);
            Map map = (Map) msg;
            synchronized(this){
                this.downloading = true;
                this.receivedBytes = 0;
            }
            this.requestTime = System.currentTimeMillis();
            this.sendJson(map);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void peerChannelDidClose() {
        if (LogConfig.isDebug()) {
            Logger.debug("peerchannel closed " + this.connectionId);
        }

        // Tracker exceptions are logged so that they do not escape the channel callback.
        try {
            TrackerClient tracker = this.trackingListener;
            if (tracker != null) {
                tracker.onDataChannelClose(this, false);
            }
        } catch (Exception e) {
            Logger.error(ExceptionFormatter.format(ExceptionHelper.prepare(e, "<this>"), e));
        }
    }

    @Override
    public final void peerChannelDidDisconnect() {
        if (LogConfig.isDebug()) {
            Logger.debug("peerchannel disconnected " + this.connectionId);
        }

        // A disconnect is only reported to the scheduler for a channel that had opened.
        if (this.opened) {
            BtScheduler listener = this.listener;
            if (listener != null) {
                listener.onDataChannelDisconnect(this);
            }
        }
    }

    @Override
    public final void peerChannelDidFail() {
        if (LogConfig.isDebug()) {
            Logger.debug("peerchannel failed " + this.connectionId);
        }

        try {
            // A failure counts as happening while opening only if the channel never opened and was
            // not closed locally.
            boolean isOpening = !this.opened && !this.closedLocally;
            TrackerClient tracker = this.trackingListener;
            if (tracker != null) {
                tracker.onDataChannelFail(this, isOpening);
            }
        } catch (Exception e) {
            Logger.error(ExceptionFormatter.format(ExceptionHelper.prepare(e, "<this>"), e));
        }
    }

    @Override
    public final void peerChannelDidOpen() {
        // Opening drops the buffered signals and cancels the connection timeout.
        this.pendingSignals.clear();
        PeerHandlerHolder.handler.removeCallbacks(this.timeoutTask);
        // The tracker is told once, and opened is set only after it returns, so it still reads
        // false during that call.
        if (!this.opened) {
            TrackerClient tracker = this.trackingListener;
            if (tracker != null) {
                tracker.onDataChannelOpen(this);
            }
            this.opened = true;
        }
    }

    @Override
    public final String toString() {
        // The log form shows the remote id, the current weight and the platform.
        return "peerId " + this.remotePeerId + " weight " + this.weight + " platform " + this.platform;
    }
}
