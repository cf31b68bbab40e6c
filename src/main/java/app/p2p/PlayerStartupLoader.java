/*
 * Starts playback of the URL held in urlFlow. When a URL is present, it resets the per-load flows
 * and counters, logs the load, builds one media item with a type guessed from mimeHint, replaces
 * the player's playlist with it, seeks when a start position applies, and then calls J and
 * O(true). When the URL is absent, the player gets S and a instead. If the active route is
 * P2P_LOCAL, the shared P2pSessionStats are restarted as well. h runs m at once on a copy that k
 * builds, so all nineteen captured values must pass through k.
 */
package app.p2p;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import kotlin.jvm.functions.Function2;

public final class PlayerStartupLoader extends R3.i_2 implements Function2<Object, Object, Object> {
    public final OnceFlag session;
    public final String contentId;
    public final String contentType;
    public final String fallbackContent;
    public final ExoPlayer player;
    public final long delayMs;
    public final L.c0_2 urlFlow;
    public final L.c0_2 startTimeFlow;
    public final L.i0_2 timer;
    public final L.c0_2 loadingFlag;
    public final L.c0_2 resetFlag;
    public final L.h0_2 counter;
    public final L.i0_2 stateTracker;
    public final L.c0_2 elapsedFlow;
    public final L.c0_2 routeFlow;
    public final L.c0_2 durationFlow;
    public final L.c0_2 errorFlag;
    public final boolean startImmediately;
    public final String mimeHint;

    /**
     * Parameter order differs from field declaration order (contentType before contentId,
     * routeFlow before elapsedFlow), so k must pass arguments in this constructor order or
     * same-typed values get swapped without any error.
     */
    public PlayerStartupLoader(OnceFlag session, String contentType, String contentId, String fallbackContent, ExoPlayer player, boolean startImmediately, long delayMs, L.c0_2 urlFlow, L.c0_2 routeFlow, L.c0_2 elapsedFlow, L.c0_2 startTimeFlow, L.i0_2 stateTracker, L.c0_2 resetFlag, L.h0_2 counter, L.c0_2 loadingFlag, L.i0_2 timer, L.c0_2 errorFlag, String mimeHint, L.c0_2 durationFlow, P3.d_2 continuation) {
        super(2, continuation);
        this.session = session;
        this.contentType = contentType;
        this.contentId = contentId;
        this.fallbackContent = fallbackContent;
        this.player = player;
        this.startImmediately = startImmediately;
        this.delayMs = delayMs;
        this.urlFlow = urlFlow;
        this.routeFlow = routeFlow;
        this.elapsedFlow = elapsedFlow;
        this.startTimeFlow = startTimeFlow;
        this.stateTracker = stateTracker;
        this.resetFlag = resetFlag;
        this.counter = counter;
        this.loadingFlag = loadingFlag;
        this.timer = timer;
        this.errorFlag = errorFlag;
        this.mimeHint = mimeHint;
        this.durationFlow = durationFlow;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((PlayerStartupLoader)this.k((P3.d_2)continuation, (j4.C_2)scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final P3.d_2 k(P3.d_2 continuation, Object scope) {
        String mimeHint = this.mimeHint;
        L.c0_2 durationFlow = this.durationFlow;
        return new PlayerStartupLoader(this.session, this.contentType, this.contentId, this.fallbackContent, this.player, this.startImmediately, this.delayMs, this.urlFlow, this.routeFlow, this.elapsedFlow, this.startTimeFlow, this.stateTracker, this.resetFlag, this.counter, this.loadingFlag, this.timer, this.errorFlag, mimeHint, durationFlow, continuation);
    }

    @Override
    public final Object m(Object result) {
        a.a_2.n0(result);
        String url = (String)this.urlFlow.getValue();
        // A null URL or one rejected by h4.k_2.S0 skips every reset and goes to the else branch,
        // which calls S and a on the player.
        if (url != null && !h4.k_2.S0(url)) {
            RouteEntry activeRoute = (RouteEntry)this.routeFlow.getValue();
            // The route is read before anything is reset; with no route entry the P2P session
            // statistics are left unchanged.
            if ((activeRoute != null ? activeRoute.type : null) == RouteType.P2P_LOCAL) {
                // a new P2P session starts: reset the session statistics
                P2pSessionStats.sessionStartMs = SystemClock.elapsedRealtime();
                P2pSessionStats.lastSample = null;
                P2pSessionStats.sampleCount = 0;
                P2pSessionStats.logEvent("SESSION_RESET");
            }

            // Clearing the session's claimed flag and the flows below returns every per-load value
            // to its start: elapsed 0, fresh clock stamps, counter 0, and the reset, loading and
            // error flags false.
            this.session.claimed = false;
            this.elapsedFlow.setValue(0L);
            this.startTimeFlow.setValue(SystemClock.elapsedRealtime());
            // Each stamp reads SystemClock.elapsedRealtime separately, so startTimeFlow,
            // stateTracker and timer may differ by a few milliseconds.
            this.stateTracker.h(SystemClock.elapsedRealtime());
            this.resetFlag.setValue(Boolean.FALSE);
            this.counter.h(0);
            this.loadingFlag.setValue(Boolean.FALSE);
            this.timer.h(SystemClock.elapsedRealtime());
            this.errorFlag.setValue(Boolean.FALSE);
            String contentType = this.contentType;
            String content = this.contentId;
            // contentId falls back to fallbackContent, and the route falls back to UNKNOWN, only
            // for the log line; neither choice affects the media item.
            if (content == null) {
                content = this.fallbackContent;
            }

            RouteEntry routeEntry = (RouteEntry)this.routeFlow.getValue();
            Object route;
            if (routeEntry == null || (route = routeEntry.type) == null) {
                route = "UNKNOWN";
            }

            Log.i("VideoPlayer", "STARTUP_LOAD type=" + contentType + " content=" + content + " route=" + route);
            z1.r clippingBuilder = new z1.r();
            J1.I_2 drmBuilder = new J1.I_2();
            List streamKeys = Collections.emptyList();
            h3.b0_2 subtitles = h3.b0_2.e;
            z1.v_2 liveBuilder = new z1.v_2();
            z1.y_2 requestMetadata = z1.y_2.a;
            Uri uri = Uri.parse(url);
            String mimeHint = this.mimeHint;
            String path;
            if (mimeHint != null) {
                // Lowercasing with Locale.ROOT makes the extension match case-insensitive, so
                // INDEX.M3U8 and index.m3u8 both select the HLS type; a null hint or any other
                // extension leaves the type null.
                path = h4.k_2.m1(h4.k_2.m1(mimeHint, '#'), '?').toLowerCase(Locale.ROOT);
            } else {
                path = null;
            }

            // the stream type is guessed from the extension of the hint, without fragment and query
            String mimeType = path != null && h4.r.w0(path, ".m3u8", false) ? "application/x-mpegURL"
                    : path != null && h4.r.w0(path, ".mpd", false) ? "application/dash+xml" : null;
            C1.a_2.k((Uri)drmBuilder.e == null || (UUID)drmBuilder.d != null);
            z1.x_2 localConfiguration;
            if (uri != null) {
                localConfiguration = new z1.x_2(uri, mimeType, (UUID)drmBuilder.d != null ? new z1.u_2(drmBuilder) : null, streamKeys, null, subtitles, null,
                        -9223372036854775807L);
            } else {
                localConfiguration = null;
            }

            z1.B_2 mediaItem = new z1.B_2("", new z1.t_2(clippingBuilder), localConfiguration, new z1.w_2(liveBuilder), z1.E.H, requestMetadata);

            // replace the playlist with this single item, starting from the default position
            e2.d_2 basePlayer = (e2.d_2)this.player;
            h3.b0_2 mediaItems = h3.I_2.t(mediaItem);
            H1.E exoPlayer = (H1.E)basePlayer;
            exoPlayer.Z();
            ArrayList mediaSources = new ArrayList();
            // Each item is first converted into a media source through exoPlayer.q.d; the single
            // item built above gives one source.
            for (int index = 0; index < mediaItems.d; index++) {
                z1.B_2 item = (z1.B_2)mediaItems.get(index);
                mediaSources.add(exoPlayer.q.d(item));
            }

            exoPlayer.Z();
            exoPlayer.z(exoPlayer.j0);
            exoPlayer.v();
            // H is incremented before the old holders are removed through K with their count. The
            // new holders are then inserted at the front of the same list o, in source order.
            exoPlayer.H++;
            ArrayList holders = exoPlayer.o;
            if (!holders.isEmpty()) {
                exoPlayer.K(holders.size());
            }

            ArrayList sourceHolders = new ArrayList();
            for (int index = 0; index < mediaSources.size(); index++) {
                H1.a0_2 holder = new H1.a0_2((R1.a_2)mediaSources.get(index), exoPlayer.p);
                sourceHolders.add(holder);
                holders.add(index, new H1.D_2(holder.b, holder.a));
            }

            // L is resized to the new holder count before the timeline is built from o and L.
            exoPlayer.L = exoPlayer.L.a(sourceHolders.size());
            H1.i0_2 timeline = new H1.i0_2(exoPlayer.o, exoPlayer.L);
            if (!timeline.q() && -1 >= timeline.d) {
                throw new l4.m_2();
            }

            int windowIndex = timeline.a(exoPlayer.G);
            H1.d0_2 playbackInfo = exoPlayer.G(exoPlayer.j0, timeline, exoPlayer.H(timeline, windowIndex, -9223372036854775807L));
            int playbackState = playbackInfo.e;
            // Example: windowIndex 0 with a state other than 1 becomes 2 when q() is false and 0
            // is below timeline.d, and 4 otherwise; windowIndex -1 or state 1 keeps the state
            // returned by G.
            if (windowIndex != -1 && playbackState != 1) {
                if (!timeline.q() && windowIndex < timeline.d) {
                    playbackState = 2;
                } else {
                    playbackState = 4;
                }
            }

            H1.d0_2 newPlaybackInfo = playbackInfo.g(playbackState);
            long startPositionUs = C1.H_2.N(-9223372036854775807L);
            R1.b0_2 shuffleOrder = exoPlayer.L;
            // Message 17, carrying the holders, shuffle order, window index and start position, is
            // sent through k.h before W applies the new playback info.
            exoPlayer.k.h.a(17, new H1.G(sourceHolders, shuffleOrder, windowIndex, startPositionUs)).b();
            exoPlayer.W(newPlaybackInfo, 0, !exoPlayer.j0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.j0.a.q(), 4, exoPlayer.w(newPlaybackInfo), -1, false);
            long startPosition;
            // Example: with startImmediately false, delayMs 3000 and durationFlow 12000, the start
            // position is 12000. durationFlow must hold a number here, or the unboxing throws.
            if (this.startImmediately) {
                startPosition = 0L;
            } else {
                startPosition = Math.max(this.delayMs, ((Number)this.durationFlow.getValue()).longValue());
            }

            // A position of 0 or less skips the seek, so the player keeps the default start set
            // above.
            if (startPosition > 0L) {
                ((e2.d_2)this.player).i(5, startPosition);
            }

            ((H1.E)this.player).J();
            ((H1.E)this.player).O(true);
        } else {
            ((H1.E)this.player).S();
            ((e2.d_2)this.player).a();
        }

        return kotlin.Unit.INSTANCE;
    }
}
