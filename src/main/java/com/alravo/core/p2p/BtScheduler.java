/*
 * Base scheduler for peer-to-peer segment delivery. It keeps the table of connected peers, the
 * segment cache and running HTTP and P2P traffic totals, and it reacts to data-channel events from
 * peers. Subclasses supply segment choice and requests through the abstract hooks, and onInit is
 * called at the end of construction. Traffic and peer-list changes are counted on the calling
 * thread and then posted to the shared main-thread handler for the statistics listener. destroy
 * detaches every peer, releases the cache and stops the executor; it nulls the listener last.
 */
package com.alravo.core.p2p;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alravo.core.dash.ExceptionFormatter;
import com.alravo.core.dash.ExceptionHelper;
import com.alravo.core.logger.LogConfig;
import com.alravo.core.logger.Logger;
import com.alravo.core.segment.SegmentBase;
import com.alravo.core.segment.SegmentCache;
import com.alravo.core.segment.SegmentState;
import com.alravo.core.tracking.StreamingType;
import com.alravo.core.tracking.TrackerClient;
import com.alravo.core.tracking.TrafficTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

/**
 * 对等点流量调度器
 * <p>
 * 负责 P2P 数据传输的核心调度逻辑，包括：
 * - 对等点管理（添加、移除）
 * - HTTP 与 P2P 数据融合
 * - 缓存管理
 * - 带宽测量
 * - 流量统计
 *
 */
public abstract class BtScheduler implements DataChannelMsgListener {

    /**
     * Shared by every scheduler instance. Posts tagged with a scheduler as token can be removed
     * for that instance alone in destroy.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // P2P 引擎配置
    public final P2pConfig config;
    // 统计监听器
    public P2pStatisticsListener statisticsListener;
    // 是否为直播流
    public final boolean live;

    /**
     * One worker thread, so tasks submitted here run one at a time in submission order. destroy
     * shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    // 开始时间
    public long startTime = System.currentTimeMillis();
    // 是否准备就绪
    public final boolean ready = true;

    /**
     * Running totals in kilobytes, updated by the record methods below together with the matching
     * trafficTracker fields.
     */
    public final AtomicInteger p2pDownloadedKb = new AtomicInteger(0);
    public final AtomicInteger p2pUploadedKb = new AtomicInteger(0);
    public final AtomicInteger httpDownloadedKb = new AtomicInteger(0);
    public final AtomicInteger pendingCount = new AtomicInteger(0);

    public final TrafficTracker trafficTracker = new TrafficTracker();

    public volatile SegmentBase currentSegment;
    public int pendingIndex;

    public int pendingSegments;
    public int currentIndex;
    public int lastIndex;

    public final Counter<Destroyer> httpStats = new Counter<>();
    public final Counter<Object> p2pStats = new Counter<>();
    public volatile SegmentCache segmentCache;

    public volatile boolean closed;

    public volatile long lastUpdateTime;

    public final PeerTable peers = new PeerTable();

    public final Object lock = new Object();

    /**
     * Computed once at construction as the tracker's last report time plus 1500.
     */
    public long deadline = TrackerClient.lastReportTime + 1500;

    public final BandwidthMeter bandwidthMeter = new BandwidthMeter();

    public final int peerCount() {
        return peers.map.size();
    }

    /**
     * Returns true when at least one peer is idle. When some peers are busy it also logs how many
     * are downloading and how many are choked. In debug mode it also logs the current piece
     * progress of each unavailable peer.
     */
    public final boolean hasPeers() {
        int idle = peers.getIdlePeers().size();
        int total = peers.map.size();

        Logger.info("peers: " + total + " idle peers: " + idle);
        if (idle < total) {
            ArrayList<PeerDataChannel> choked = new ArrayList<>();
            for (PeerDataChannel peer : new ArrayList<>(peers.map.values())) {
                if (peer.choked) {
                    choked.add(peer);
                }
            }
            Logger.warn("downloading: " + (total - idle) + " choked: " + choked.size());
            // debug find the disconnected running peer
            for (PeerDataChannel peer : peers.map.values()) {
                if (!peer.isAvailable()) {
                    if (LogConfig.isDebugEnabled())
                        Logger.debug(peer.remotePeerId + " peer connect " + peer.opened +
                                " sn " + peer.currentPiece.sn +
                                " packets " + (peer.currentPiece.attachments - peer.remainingPackets) +
                                " total " + peer.currentPiece.attachments);
                }
            }
        }
        return idle > 0;
    }

    /**
     * Video-on-demand schedulers keep the configured disk cache limit and schedule a StartupTask
     * 20 s later, tagged with this scheduler. Live schedulers skip that task and use a disk limit
     * of 0. On a set-top box, video-on-demand caps the memory cache at 3 segments.
     */
    public BtScheduler(P2pConfig cfg, P2pStatisticsListener statsListener, boolean live, File cacheDir) {
        this.config = cfg;
        this.statisticsListener = statsListener;
        this.live = live;
        long cacheBytes = cfg.getDiskCacheLimit();
        if (!this.live) {
            mainHandler.postAtTime(new StartupTask(this), this, SystemClock.uptimeMillis() + 20000);
        } else {
            cacheBytes = 0;
        }
        int maxCount = cfg.getMemoryCacheCountLimit();
        if (cfg.isSetTopBox() && !live) {
            maxCount = 3;
        }
        if (LogConfig.isDebugEnabled())
            Logger.debug("scheduler cacheDir: " + (cacheDir != null ? cacheDir.getAbsolutePath() : null));
        segmentCache = new SegmentCache(maxCount, cacheBytes, cacheDir);
        // Runs after the cache exists but inside the base constructor, so subclass fields with
        // initializers are not yet assigned when onInit runs.
        onInit();
    }

    public abstract void onInit();

    public abstract SegmentBase nextSegment(SegmentBase currentSegment);

    public abstract void handlePeerClosed(PeerDataChannel peer);

    public abstract void requestSegment(PeerDataChannel remote, n3.m_2 range);

    public abstract void onSegmentAborted(String remoteId);

    public abstract void updatePeerList(Map infoMap);

    public void destroy() {
        Logger.info("destroy BtScheduler");

        // Each peer is marked as not opened and its pending timeout is removed from the peer
        // handler. Both its listeners are cleared so no further events reach this scheduler.
        for (Map.Entry<String, PeerDataChannel> channel : peers.map.entrySet()) {
            PeerDataChannel peer = channel.getValue();
            peer.opened = false;
            PeerHandlerHolder.handler.removeCallbacks(peer.timeoutTask);
            peer.trackingListener = null;
            peer.listener = null;
        }
        peers.map.clear();
        // Posted while statisticsListener is still set, so the listener receives the now-empty
        // peer list before the field is cleared below.
        notifyPeerListChanged();
        segmentCache.release();
        // shutdown accepts no new tasks, but tasks already queued still run.
        executor.shutdown();
        // Drops only the pending main-thread posts tagged with this scheduler (its startup task).
        mainHandler.removeCallbacksAndMessages(this);
        statisticsListener = null;
    }

    /**
     * Converts bytes to whole kilobytes by integer division, so 3000 bytes counts as 2 KB and
     * anything under 1024 bytes adds 0. Non-positive sizes are ignored. The listener is read once
     * into a local, so the posted task keeps it even if destroy clears the field afterwards.
     */
    public final void recordP2pUploaded(int size, int piece) {
        if (size <= 0) {
            return;
        }
        int sizeKb = size / 1024;
        trafficTracker.p2pUploaded += sizeKb;
        p2pUploadedKb.addAndGet(sizeKb);
        P2pStatisticsListener listener = statisticsListener;
        if (listener != null) {
            mainHandler.post(new StatisticsTask(listener, sizeKb, piece, 0));
        }
    }

    public static final void notifyP2pUploaded(P2pStatisticsListener it, int tmp, int piece) {
        Intrinsics.checkNotNullParameter(it, "$it");
        it.onP2pUploaded(tmp, piece);
    }

    /**
     * Same kilobyte rounding and listener handling as recordP2pUploaded, without a piece value.
     */
    public final void recordHttpDownloaded(int size) {
        if (size <= 0) {
            return;
        }
        int sizeKb = size / 1024;
        trafficTracker.httpDownloaded += sizeKb;
        httpDownloadedKb.addAndGet(sizeKb);
        P2pStatisticsListener listener = statisticsListener;
        if (listener != null) {
            mainHandler.post(() -> notifyHttpDownloaded(listener, sizeKb));
        }
    }

    public static final void notifyHttpDownloaded(P2pStatisticsListener it, int current) {
        Intrinsics.checkNotNullParameter(it, "$it");
        it.onHttpDownloaded(current);
    }

    /**
     * Same as recordP2pUploaded, but for data received from peers. Both totals are updated before
     * the main-thread post.
     */
    public final void recordP2pDownloaded(int size, int piece) {
        if (size <= 0) {
            return;
        }
        int sizeKb = size / 1024;
        p2pDownloadedKb.addAndGet(sizeKb);
        trafficTracker.p2pDownloaded += sizeKb;
        P2pStatisticsListener listener = statisticsListener;
        if (listener != null) {
            mainHandler.post(new StatisticsTask(listener, sizeKb, piece, 1));
        }
    }

    public static final void notifyP2pDownloaded(P2pStatisticsListener it, int current, int piece) {
        Intrinsics.checkNotNullParameter(it, "$it");
        it.onP2pDownloaded(current, piece);
    }

    public static final void notifyPeers(P2pStatisticsListener it, ArrayList peers) {
        Intrinsics.checkNotNullParameter(it, "$it");
        Intrinsics.checkNotNullParameter(peers, "$peers");
        it.onPeers(peers);
    }

    /**
     * Stores the peer under its remote id, replacing any entry with the same id. It then makes
     * this scheduler the peer's listener before announcing the new peer list. The metadata is only
     * null-checked here.
     */
    public void addPeer(PeerDataChannel peer, n3.q_2 metadata) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        peers.map.put(peer.remotePeerId, peer);
        peer.listener = this;
        notifyPeerListChanged();
        Logger.info("add peer " + peer.remotePeerId + ", now has " + peerCount() + " peers");
    }


    /**
     * Decides whether a peer offering a segment is attached to the synthesizer. It returns false
     * when the ids differ, when the peer is already downloading, or when no side can take the
     * peer. It returns true when the peer was assigned and sent a request, or when the synthesizer
     * needs no more peers (both sides set, HTTP fallback, or finished). A null reqId or segId
     * skips the id check.
     */
    public static boolean notifySynthesizer(Synthesizer synthesizer, PeerDataChannel peer, String reqId, long offset, int i, Integer bodyStart, SegmentState state) {
        Intrinsics.checkNotNullParameter(synthesizer, "synthesizer");
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(state, "state");

        String segId = synthesizer.getSegId();
        if (reqId != null && segId != null && !reqId.equals(segId)) {
            Logger.warn("notifySynthesizer segId " + reqId +" not match " + segId);
            return false;
        }

        if (synthesizer.hasBothPeers()) {
            return true;
        }
        if (synthesizer.httpFallback || synthesizer.finished) {
            Logger.info("almost deadline or speed ok, ignored");
            return true;
        }
        if (peer.downloading)
            return false;

        // While a download is in progress, an empty forward slot is tried first for peers with
        // PARTIAL_FORWARD or COMPLETE data. A PARTIAL_REVERSE peer falls through to the reverse
        // check. If a forward assignment is attempted and fails, the reverse side is not tried.
        if (!synthesizer.isIdle()) {
            if (!synthesizer.hasForwardPeer() && (state == SegmentState.PARTIAL_FORWARD || state == SegmentState.COMPLETE)) {
                if (synthesizer.setForwardPeer(peer, bodyStart)) {
                    peer.sendRequest(reqId, offset, i, true, false);
                    return true;
                }
            } else if (!synthesizer.hasReversePeer() && (state == SegmentState.PARTIAL_REVERSE || state == SegmentState.COMPLETE) &&
                    synthesizer.setReversePeer(peer, bodyStart)) {
                peer.sendRequest(reqId, offset, i, true, true);
                return true;
            }
            return false;
        }

        // When the synthesizer is idle, a forwardOffset of 0 or more sends a reverse-capable peer
        // to the reverse side. Otherwise, a reverseOffset below the attachment count lets a
        // forward-capable peer take the forward side. Example: with forwardOffset 0, a COMPLETE
        // peer goes to setReversePeer.
        if (synthesizer.forwardOffset >= 0 && (state == SegmentState.PARTIAL_REVERSE || state == SegmentState.COMPLETE)) {
            if (synthesizer.setReversePeer(peer, bodyStart)) {
                peer.sendRequest(reqId, offset, i, true, true);
                return true;
            }
        } else if (synthesizer.reverseOffset < synthesizer.request.attachments && (state == SegmentState.PARTIAL_FORWARD || state == SegmentState.COMPLETE) &&
                synthesizer.setForwardPeer(peer, bodyStart)) {
            peer.sendRequest(reqId, offset, i, true, false);
            return true;
        }
        return false;
    }

    /**
     * Posts a task to the main thread and blocks for up to 100 ms waiting for its result. A
     * timeout, an interruption or a task failure is logged and yields -1. Called on the main
     * thread itself, it returns -1, because the posted task cannot run until this method returns.
     */
    public final long queryBufferedDuration() {
        FutureTask<Long> futureTask = new FutureTask<>(new PlayerPositionTask(0, this));
        BtScheduler.mainHandler.post(futureTask);
        long playerPosition;
        try {
            Long l = futureTask.get(100, TimeUnit.MILLISECONDS);
            Intrinsics.checkNotNull(l);
            playerPosition = l;
        } catch (Exception e) {
            Logger.warn(ExceptionFormatter.format(ExceptionHelper.prepare(e, "<this>"), e));
            playerPosition = -1L;
        }
        return playerPosition;
    }

    public abstract StreamingType getStreamingType();

    /**
     * Copies the peer ids into a new list before posting, so the main-thread listener sees a
     * snapshot that later table changes do not affect.
     */
    public final void notifyPeerListChanged() {
        PeerTable table = peers;
        ArrayList<String> peerIds = new ArrayList<>(table.map.keySet());
        P2pStatisticsListener listener = statisticsListener;
        if (listener != null) {
            mainHandler.post(() -> notifyPeers(listener, peerIds));
        }
    }

    /**
     * Reads the buffered duration from the configured player interactor.
     */
    public static final Long getBufferedDuration(BtScheduler this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.config.getPlayerInteractor().onBufferedDuration();
    }


    /**
     * Aborts any segment work with this peer. The channel is closed only when the table holds 4 or
     * more peers; the disconnected peer counts, since it is not removed here.
     */
    @Override
    public final void onDataChannelDisconnect(PeerDataChannel peer) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        onSegmentAborted(peer.remotePeerId);
        if (peerCount() >= 4) {
            Logger.warn("close disconnected peer " + peer.remotePeerId);
            peer.sendClose(false);
        }
    }

    @Override
    public final void onDataChannelPieceAbort(PeerDataChannel peer, long sn, String segId, int packets, String reason) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(segId, "segId");
        Logger.warn("peer " + peer.remotePeerId + " download aborted, reason " + reason);
        onSegmentAborted(peer.remotePeerId);
        // Live streams also refresh the peer list, passing null as the info map.
        if (live) {
            updatePeerList(null);
        }
    }

    @Override
    public final void onDataChannelPieceAck(PeerDataChannel peer, String segId, int size, int remain) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(segId, "segId");
        // Acknowledgements with a size of 0 or less are not counted as upload traffic. The remain
        // value is passed on as the piece argument.
        if (size > 0) {
            recordP2pUploaded(size, remain);
            Logger.info("Uploaded seg " + segId + " size " + size + " to " + peer.remotePeerId);
        }
    }
}
