// Stand-in name for media3's ExoPlayerImpl. media3 is not served, so this is a device: the code's
// inlined setMediaItems hands it the media item (message 17 to the playback side), prepare (J)
// fetches the item's url over HTTP so that the route's server sees the request, and the outcome
// is reported to the listeners on the main looper: buffering, then ready with a first rendered
// frame, or an error with the HTTP status or the connection failure. The position then runs with
// the clock while playWhenReady holds; the duration is the one the server gives
// (X-Content-Duration, seconds), unset without it. For an HLS playlist its segments are fetched in
// order as the position runs (nothing is decoded), and a failed one is a playback error. It logs
// its seeks and where it starts playing. Members keep the compiled code's names: Z = check thread,
// J = prepare, O = setPlayWhenReady, S = stop, C = playback state, B = playWhenReady,
// x = timeline, t = current item index, W = updatePlaybackInfo, o(target) = createMessage.
package H1;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.common.PlaybackException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class E extends e2.d_2 {
    public static final long TIME_UNSET = -9223372036854775807L;

    // media source factory, pending acks, holder snapshots, lazy preparation, shuffle order and mode
    public R1.p_2 q = new R1.p_2();
    public int H;
    public final ArrayList o = new ArrayList();
    public boolean p;
    public R1.b0_2 L = new R1.b0_2(0);
    public boolean G;
    public d0_2 j0 = new d0_2(new i0_2(new ArrayList(), new R1.b0_2(0)), new R1.F_2(new Object()), 1);
    public final J_2 k = new J_2(this);
    public final C1.p_2 l = new C1.p_2();
    // the video frame metadata listener and the renderer messages are sent to
    public W1.r d0;
    public final Object z = new Object();
    // what release reaches: the own audio track below API 21, the noisy-audio, wake and wifi lock
    // managers, audio focus, the playback-info handler, bandwidth meter, analytics collector,
    // track selector, surface and cues
    public android.media.AudioTrack P;
    public final b_2 A = new b_2();
    public final Object C = new Object();
    public final Object D = new Object();
    public final c_2 B = new c_2();
    public final C1.C_2 i = new C1.C_2((what, obj) -> {
    });
    public final V1.d_2 t = new V1.g_2();
    public final I1.j_2 r_2 = new I1.j_2();
    public final U1.q_2 h = new U1.q_2();
    public android.view.Surface R;
    public B1.c_2 c0;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<R1.a_2> sources = new ArrayList<>();
    private boolean playWhenReady;
    private boolean playing;
    private int generation;
    private long startPositionMs;
    private long readyAtMs = -1;
    private volatile long durationMs = TIME_UNSET;
    public String lastRequestedUrl;
    public int requestCount;

    public E() {
    }

    // ---- the compiled code's members

    public void Z() {
    }

    // removeSurfaceCallbacks: the stand-in has no surface holder.
    public void L() {
    }

    public int z(d0_2 info) {
        return 0;
    }

    public long v() {
        return 0L;
    }

    public void K(int count) {
        for (int i = 0; i < count && !o.isEmpty(); i++) {
            o.remove(0);
        }
    }

    public d0_2 G(d0_2 info, i0_2 timeline, Object position) {
        Object uid = timeline.q() ? info.b.a : ((D_2) timeline.holders.get(0)).a;
        return new d0_2(timeline, new R1.F_2(uid), info.e);
    }

    public Object H(i0_2 timeline, int windowIndex, long positionMs) {
        return new Object[] {windowIndex, positionMs};
    }

    public long w(d0_2 info) {
        return 0L;
    }

    public void W(d0_2 info, int timelineChangeReason, boolean mediaItemTransition, int transitionReason,
            long discontinuityPositionUs, int oldMaskingIndex, boolean repeatCurrentMediaItem) {
        setInfo(info);
    }

    public g0_2 o(Object target) {
        return new g0_2(this);
    }

    public void J() {
        // With no sources this returns and the player stays idle, where ExoPlayer's prepare on an
        // empty timeline moves to the ended state.
        if (sources.isEmpty() || j0.e != 1) {
            return;
        }
        setInfo(j0.g(2));
        load(sources.get(0).item, ++generation);
    }

    public void O(boolean play) {
        boolean was = isPlaying();
        if (play && !playWhenReady) {
            readyAtMs = j0.e == 3 ? SystemClock.elapsedRealtime() : readyAtMs;
        } else if (!play && playWhenReady) {
            startPositionMs = getCurrentPosition();
        }
        playWhenReady = play;
        notifyPlaying(was);
    }

    public void S() {
        boolean was = isPlaying();
        generation++;
        startPositionMs = getCurrentPosition();
        readyAtMs = -1;
        setInfo(j0.g(1));
        notifyPlaying(was);
    }

    public i0_2 x() {
        return j0.a;
    }

    public int t() {
        return 0;
    }

    public int C() {
        return j0.e;
    }

    public boolean B() {
        return playWhenReady;
    }

    // ---- BasePlayer

    @Override
    public void a() {
        S();
        sources.clear();
        o.clear();
        startPositionMs = 0L;
        setInfo(new d0_2(new i0_2(new ArrayList(), L), j0.b, 1));
    }

    @Override
    public void i(int seekCommand, long positionMs) {
        android.util.Log.i("StandInPlayer", "seek to " + positionMs + " ms");
        // Only the position moves here: the state stays as it was and nothing is fetched again,
        // while ExoPlayer rebuffers from the new point.
        startPositionMs = positionMs;
        if (readyAtMs >= 0) {
            readyAtMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void h(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        // The item index and repeat flag are ignored and an unset position becomes 0, where
        // ExoPlayer goes to the item's default position.
        i(5, positionMs == TIME_UNSET ? 0L : positionMs);
    }

    // ---- Player

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return j0.e;
    }

    @Override
    public long getCurrentPosition() {
        // The clock drives the position here, not the media: ready and playing from 2000 ms with
        // 1500 ms gone since readyAtMs gives 3500 ms, even if nothing was fetched that far.
        if (j0.e == 3 && playWhenReady && readyAtMs >= 0) {
            return startPositionMs + (SystemClock.elapsedRealtime() - readyAtMs);
        }
        return startPositionMs;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getBufferedPosition() {
        // A fixed 5000 ms past the position once ready, unlike ExoPlayer, which reports how far
        // its loaded media reaches.
        return j0.e == 3 ? getCurrentPosition() + 5000L : getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        // The suppression reason n is not consulted, while ExoPlayer's isPlaying is false whenever
        // playback is suppressed.
        return playWhenReady && j0.e == 3;
    }

    @Override
    public void addListener(androidx.media3.common.Player.Listener listener) {
        l.a(listener);
    }

    @Override
    public void removeListener(androidx.media3.common.Player.Listener listener) {
        l.b(listener);
    }

    // ---- the device

    void setSources(List holders) {
        sources.clear();
        for (Object holder : holders) {
            sources.add(((a0_2) holder).a);
        }
    }

    private void setInfo(d0_2 info) {
        int old = j0.e;
        j0 = info;
        // Only onPlaybackStateChanged goes out here, while ExoPlayer also sends
        // onPlayerStateChanged and onEvents for the same change.
        if (old != info.e) {
            l.each(x -> {
                if (x instanceof androidx.media3.common.Player.Listener) {
                    ((androidx.media3.common.Player.Listener) x).onPlaybackStateChanged(info.e);
                }
            });
        }
    }

    private void notifyPlaying(boolean was) {
        boolean now = isPlaying();
        if (was != now) {
            l.each(x -> {
                if (x instanceof androidx.media3.common.Player.Listener) {
                    ((androidx.media3.common.Player.Listener) x).onIsPlayingChanged(now);
                }
            });
        }
    }

    // Fetches the url on a thread of its own; the outcome is handed to the main looper. An HLS
    // playlist is read whole and its first segment fetched before the player is ready.
    private void load(z1.B_2 item, int loadGeneration) {
        String url = item.b == null ? null : String.valueOf(item.b.a);
        lastRequestedUrl = url;
        requestCount++;
        durationMs = TIME_UNSET;
        background(() -> {
            PlaybackException error = null;
            Playlist playlist = null;
            try {
                byte[] body = fetch(url, false);
                if (isPlaylist(body)) {
                    playlist = new Playlist(url);
                    playlist.read(new String(body, StandardCharsets.UTF_8));
                    playlist.fetchSegment();
                }
            } catch (PlaybackException e) {
                error = e;
            }
            PlaybackException outcome = error;
            Playlist loadedPlaylist = playlist;
            main.post(() -> {
                loaded(loadGeneration, outcome);
                nextSegment(loadGeneration, loadedPlaylist);
            });
        });
    }

    // An HLS media playlist being played: its segments not fetched yet ({url, duration ms}) in
    // order, and the media time fetched so far. A live playlist (no end tag) is read again when
    // they run out, for the segments after the last one taken.
    private final class Playlist {
        final String url;
        final ArrayDeque<String[]> segments = new ArrayDeque<>();
        volatile boolean ends;
        long nextSequence;
        volatile long fetchedMs;
        volatile long lastSegmentMs;

        Playlist(String url) {
            this.url = url;
        }

        void read(String text) {
            ends = text.contains("#EXT-X-ENDLIST");
            Matcher first = Pattern.compile("#EXT-X-MEDIA-SEQUENCE:(\\d+)").matcher(text);
            long sequence = first.find() ? Long.parseLong(first.group(1)) : 0L;
            String duration = "0";
            for (String line : text.split("\n")) {
                line = line.trim();
                if (line.startsWith("#EXTINF:")) {
                    duration = line.substring(8).split(",")[0];
                } else if (!line.isEmpty() && !line.startsWith("#") && sequence++ >= nextSequence) {
                    segments.add(new String[] {URI.create(url).resolve(line).toString(),
                            String.valueOf((long) (Double.parseDouble(duration) * 1000))});
                    nextSequence = sequence;
                }
            }
        }

        /** The next segment, the live playlist read again first if none is left; false when none came. */
        boolean fetchSegment() throws PlaybackException {
            if (segments.isEmpty() && !ends) {
                read(new String(fetch(url, true), StandardCharsets.UTF_8));
            }
            String[] segment = segments.poll();
            if (segment == null) {
                return false;
            }
            fetch(segment[0], true);
            lastSegmentMs = Long.parseLong(segment[1]);
            fetchedMs += lastSegmentMs;
            return true;
        }
    }

    // As playback goes on, the next segment is fetched once the last one fetched starts playing; a
    // live playlist with nothing new yet is asked again a segment's time later. A failed segment is
    // a playback error.
    private void nextSegment(int loadGeneration, Playlist playlist) {
        if (loadGeneration != generation || playlist == null || j0.e != 3 || playlist.segments.isEmpty() && playlist.ends) {
            return;
        }
        // ExoPlayer buffers ahead to its load control's target, but here one segment goes at a
        // time: with two 6000 ms segments fetched and the position at 2000 ms, due is 12000 - 6000
        // - 2000 = 4000 ms, so the third is fetched when the second starts.
        long due = playlist.fetchedMs - playlist.lastSegmentMs - getCurrentPosition();
        if (due > 0) {
            main.postDelayed(() -> nextSegment(loadGeneration, playlist), due);
            return;
        }
        background(() -> {
            try {
                boolean fetched = playlist.fetchSegment();
                main.postDelayed(() -> nextSegment(loadGeneration, playlist), fetched ? 0L : Math.max(playlist.lastSegmentMs, 500L));
            } catch (PlaybackException e) {
                main.post(() -> loaded(loadGeneration, e));
            }
        });
    }

    private static boolean isPlaylist(byte[] body) {
        return new String(body, 0, Math.min(7, body.length), StandardCharsets.ISO_8859_1).equals("#EXTM3U");
    }

    // The url's body: whole, or for the first load only its first 8 KB unless it is a playlist. An
    // HTTP status out of 2xx or a failed connection is the playback error a device's player reports.
    private byte[] fetch(String url, boolean whole) throws PlaybackException {
        try {
            // A single attempt with 8000 ms timeouts makes any failure fatal, while ExoPlayer's
            // default load policy retries failed loads before it reports an error.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new PlaybackException("Response code: " + status, null,
                        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
            }
            // The length the container gives; none (a live stream) leaves it unset.
            String seconds = connection.getHeaderField("X-Content-Duration");
            if (seconds != null) {
                durationMs = (long) (Double.parseDouble(seconds) * 1000);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                body.write(in.readNBytes(8192));
                if (whole || isPlaylist(body.toByteArray())) {
                    in.transferTo(body);
                }
                return body.toByteArray();
            } finally {
                connection.disconnect();
            }
        } catch (SocketTimeoutException e) {
            throw new PlaybackException(e.toString(), e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT);
        } catch (IOException | RuntimeException e) {
            throw new PlaybackException(e.toString(), e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
        }
    }

    private static void background(Runnable work) {
        Thread loader = new Thread(work, "StandInPlayer:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    private void loaded(int loadGeneration, PlaybackException error) {
        if (loadGeneration != generation) {
            return;
        }
        boolean was = isPlaying();
        if (error != null) {
            setInfo(j0.g(1));
            notifyPlaying(was);
            l.each(x -> {
                if (x instanceof androidx.media3.common.Player.Listener) {
                    ((androidx.media3.common.Player.Listener) x).onPlayerError(error);
                }
            });
            return;
        }
        readyAtMs = SystemClock.elapsedRealtime();
        android.util.Log.i("StandInPlayer", "ready at " + startPositionMs + " ms of " + durationMs + " ms: " + lastRequestedUrl);
        setInfo(j0.g(3));
        notifyPlaying(was);
        if (d0 != null) {
            d0.b(0L, System.nanoTime(), new z1.p_2("video/avc"), null);
        }
        // Sent as soon as the first fetch succeeds, surface or not, while ExoPlayer sends
        // onRenderedFirstFrame only once a video frame is rendered to its output.
        l.each(x -> {
            if (x instanceof androidx.media3.common.Player.Listener) {
                ((androidx.media3.common.Player.Listener) x).onRenderedFirstFrame();
            }
        });
    }
}
