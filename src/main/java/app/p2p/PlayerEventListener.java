/*
 * Reacts to player callbacks by writing state holders it shares with the player screen, and moves
 * the route plan along on errors. An error is first retried on the same route while shouldFallback
 * agrees, with the retries counted in errorCount. After that the plan supplies the next route, and
 * currentRoute and currentUrl change so the screen loads it. errorCount and switchCount go back to
 * zero for each new route.
 */
package app.p2p;

import android.os.SystemClock;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * VideoPlayer's player listener (attached by PlayerDisposableEffect): a ready player marks the
 * playback started, a rendered frame is timed, and a player error either retries the route in place
 * (shouldFallback) or moves the plan on to its next route.
 */
public final class PlayerEventListener implements Player.Listener {
    public final RoutePlan plan;
    public final OnceFlag tracker;
    public final L.c0_2 isStalled;
    public final L.c0_2 lastFrameAt;
    public final L.c0_2 hasStarted;
    public final L.c0_2 currentUrl;
    public final L.c0_2 currentRoute;
    public final L.c0_2 firstFrameLogged;
    public final L.h0_2 stallCount;
    public final L.h0_2 errorCount;
    public final L.h0_2 retryAttempt;
    public final L.h0_2 switchCount;
    public final L.h0_2 routeEventCount;
    public final L.i0_2 selectorCreatedAt;
    public final L.i0_2 startupClock;
    public final ExoPlayer player;
    public final String contentType;
    public final String contentKey;
    public final String urlLabel;
    public final boolean isLive;

    public PlayerEventListener(RoutePlan plan, OnceFlag tracker, L.c0_2 isStalled, L.c0_2 lastFrameAt,
            L.c0_2 hasStarted, L.c0_2 currentUrl, L.c0_2 currentRoute, L.c0_2 firstFrameLogged, L.h0_2 stallCount,
            L.h0_2 errorCount, L.h0_2 retryAttempt, L.h0_2 switchCount, L.h0_2 routeEventCount,
            L.i0_2 selectorCreatedAt, L.i0_2 startupClock, ExoPlayer player, String contentType, String contentKey,
            String urlLabel, boolean isLive) {
        this.plan = plan;
        this.tracker = tracker;
        this.isStalled = isStalled;
        this.lastFrameAt = lastFrameAt;
        this.hasStarted = hasStarted;
        this.currentUrl = currentUrl;
        this.currentRoute = currentRoute;
        this.firstFrameLogged = firstFrameLogged;
        this.stallCount = stallCount;
        this.errorCount = errorCount;
        this.retryAttempt = retryAttempt;
        this.switchCount = switchCount;
        this.routeEventCount = routeEventCount;
        this.selectorCreatedAt = selectorCreatedAt;
        this.startupClock = startupClock;
        this.player = player;
        this.contentType = contentType;
        this.contentKey = contentKey;
        this.urlLabel = urlLabel;
        this.isLive = isLive;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Only STATE_READY acts: it marks playback as started and clears the stall flag. Other
        // states change nothing here.
        if (playbackState == Player.STATE_READY) {
            this.hasStarted.setValue(Boolean.TRUE);
            this.isStalled.setValue(Boolean.FALSE);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        // Stored as SystemClock.elapsedRealtime() milliseconds, so anything compared with it needs
        // the same clock.
        this.lastFrameAt.setValue(SystemClock.elapsedRealtime());
        PlayerScreenKt.logFirstFrame(this.contentType, this.contentKey, this.urlLabel, this.firstFrameLogged,
                this.startupClock, this.currentRoute, "first_frame");
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        RouteEntry route = (RouteEntry) this.currentRoute.getValue();
        // With no current route there is nothing to retry or replace, so the error is ignored.
        if (route == null) {
            return;
        }
        String code = error.getErrorCodeName();
        // errorCount is passed as the number of retries already made on this route; true means
        // retry in place.
        if (PlayerScreenKt.shouldFallback(this.isLive, route.type, code, this.errorCount.g())) {
            // Same route again: the attempt count re-keys the load effect.
            PlayerScreenKt.setIntValue(this.errorCount.g() + 1, this.errorCount);
            // retryAttempt goes up along with errorCount, but unlike errorCount it is not reset
            // below when the route changes.
            this.retryAttempt.h(this.retryAttempt.g() + 1);
            DebugLog.log("LIVE_ROUTE_RETRY route=" + route.type + " attempt=" + this.errorCount.g() + " error=" + code);
            return;
        }
        ((H1.E) this.player).S();
        // Leaving the P2P route stops the engine session, which also resets Telemetry's figures.
        if (route.type == RouteType.P2P_LOCAL) {
            P2pManager.stop();
        }
        // A plan that was playing asks onPlayerError, and one still starting up asks
        // fallbackOnFailure with false. Either can give null when no route is left.
        RouteEntry next = this.plan.state == PlanState.PLAYING ? this.plan.onPlayerError(code)
                : this.plan.fallbackOnFailure(code, false);
        this.currentRoute.setValue(next);
        // A null route clears the URL as well.
        this.currentUrl.setValue(next == null ? null : next.next);
        // Bumping routeEventCount records the switch, and the zeroed errorCount and switchCount
        // give the new route a fresh count.
        this.routeEventCount.h(this.routeEventCount.g() + 1);
        PlayerScreenKt.setIntValue(0, this.errorCount);
        PlayerScreenKt.writeIntValue(0, this.switchCount);
    }
}
