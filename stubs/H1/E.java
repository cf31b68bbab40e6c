// Stand-in name for media3's ExoPlayerImpl. media3 is not served, so this is a device: the code's
// inlined setMediaItems hands it the media item (message 17 to the playback side), prepare (J)
// fetches the item's url over HTTP so that the route's server sees the request, and the outcome
// is reported to the listeners on the main looper: buffering, then ready with a first rendered
// frame, or an error with the HTTP status or the connection failure. The position then runs with
// the clock while playWhenReady holds; the duration is the one the server gives
// (X-Content-Duration, seconds), unset without it. It logs its seeks and where it starts playing.
// Members keep the compiled code's names: Z = check thread,
// J = prepare, O = setPlayWhenReady, S = stop, C = playback state, B = playWhenReady,
// x = timeline, t = current item index, W = updatePlaybackInfo, o(target) = createMessage.
package H1;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.common.PlaybackException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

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
        startPositionMs = positionMs;
        if (readyAtMs >= 0) {
            readyAtMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void h(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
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
        return j0.e == 3 ? getCurrentPosition() + 5000L : getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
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

    // Fetches the url on a thread of its own; the outcome is handed to the main looper.
    private void load(z1.B_2 item, int loadGeneration) {
        String url = item.b == null ? null : String.valueOf(item.b.a);
        lastRequestedUrl = url;
        requestCount++;
        durationMs = TIME_UNSET;
        Thread loader = new Thread(() -> {
            PlaybackException error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    error = new PlaybackException("Response code: " + status, null,
                            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS);
                } else {
                    try (InputStream in = connection.getInputStream()) {
                        in.read(new byte[8192]);
                    }
                    // The length the container gives; none (a live stream) leaves it unset.
                    String seconds = connection.getHeaderField("X-Content-Duration");
                    if (seconds != null) {
                        durationMs = (long) (Double.parseDouble(seconds) * 1000);
                    }
                }
                connection.disconnect();
            } catch (SocketTimeoutException e) {
                error = new PlaybackException(e.toString(), e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT);
            } catch (IOException | RuntimeException e) {
                error = new PlaybackException(e.toString(), e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
            }
            PlaybackException outcome = error;
            main.post(() -> loaded(loadGeneration, outcome));
        }, "StandInPlayer:Loader");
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
        l.each(x -> {
            if (x instanceof androidx.media3.common.Player.Listener) {
                ((androidx.media3.common.Player.Listener) x).onRenderedFirstFrame();
            }
        });
    }
}
