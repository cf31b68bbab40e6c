/*
 * Runs a minimal HTTP/1.1 server on a loopback port chosen by the OS. One accept thread hands each
 * connection to a pool thread, which reads only the request line, answers once and closes. A media
 * playlist request rewrites every segment line to /segment.ts with its sequence number and starts
 * the session (a scheduler plus an optional tracker) once. Segment requests are then served by
 * that scheduler. scheduler and tracker are shared across worker threads and reset by stopSession.
 */
package com.alravo.sdk

import com.alravo.core.hls.HlsScheduler
import com.alravo.core.logger.Logger
import com.alravo.core.segment.HlsSegment
import com.alravo.core.tracking.TrackerClient
import okhttp3.Request
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors

/**
 * The engine's HTTP endpoint on 127.0.0.1, which the player is pointed at instead of the origin.
 * /playlist.m3u8?url=... serves the origin's playlist with every segment pointed back here;
 * /segment.ts?url=...&sn=...&level=... serves the segment through the HLS scheduler (its cache,
 * its peers, then HTTP).
 */
class LocalHlsServer(private val engine: AlraVo) {
    private val socket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    /**
     * A cached pool gives each open connection its own thread, so one slow segment does not block
     * other requests. Daemon threads do not keep the process alive.
     */
    private val workers = Executors.newCachedThreadPool { r -> Thread(r, "alravo-local").apply { isDaemon = true } }

    @Volatile
    var scheduler: HlsScheduler? = null
        private set

    @Volatile
    var tracker: TrackerClient? = null
        private set

    val port: Int get() = socket.localPort

    init {
        // The loop ends when accept throws, which is how close stops it: closing the socket makes
        // the blocked accept fail.
        Thread({
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: Exception) { break }
                workers.execute { serve(client) }
            }
        }, "alravo-accept").apply { isDaemon = true }.start()
    }

    fun localUrl(originUrl: String): String =
        "http://127.0.0.1:$port/playlist.m3u8?url=" + URLEncoder.encode(originUrl, "UTF-8")

    /** Ends the session: the tracker lets go of the peers and the scheduler of its cache. */
    fun stopSession() {
        // The tracker stops before the scheduler is destroyed. Nulling both lets the next media
        // playlist request create a fresh session.
        tracker?.stop()
        tracker = null
        scheduler?.destroy()
        scheduler = null
    }

    fun close() {
        // After close, the accept loop exits and running workers are interrupted. The socket
        // cannot reopen, so the instance is not reusable.
        stopSession()
        socket.close()
        workers.shutdownNow()
    }

    private fun serve(client: Socket) {
        // use closes the socket whatever happens, so each connection carries exactly one request,
        // matching the Connection: close header.
        client.use { s ->
            try {
                val reader = BufferedReader(InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1))
                // Only the target of the request line is kept; "GET /segment.ts?url=x&sn=7
                // HTTP/1.1" gives /segment.ts?url=x&sn=7. An empty stream or a one-word line
                // returns without any response.
                val target = reader.readLine()?.split(" ")?.getOrNull(1) ?: return
                // Headers are read up to the blank line and discarded. The method is never
                // checked, so every method gets the same answer.
                while (true) {
                    val line = reader.readLine() ?: break
                    if (line.isEmpty()) break
                }
                val uri = URI(target)
                // Pairs are split on & before decoding, so an encoded & inside url stays in that
                // value. Pairs without = are dropped, and a repeated key keeps its last value.
                val params = (uri.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
                    val eq = it.indexOf('=')
                    it.substring(0, eq) to URLDecoder.decode(it.substring(eq + 1), "UTF-8")
                }
                val url = params["url"]
                when {
                    url == null -> respond(s, 404, "text/plain", "not found".toByteArray())
                    // level defaults to 0; a non-numeric level throws and ends as a 500.
                    uri.path == "/playlist.m3u8" -> playlist(s, url, params["level"]?.toInt() ?: 0)
                    // sn is required. A missing sn throws NullPointerException and a non-numeric
                    // one NumberFormatException, and both end as a 500 response.
                    uri.path == "/segment.ts" -> segment(s, url, params["sn"]!!.toLong(), params["level"]?.toInt() ?: 0)
                    else -> respond(s, 404, "text/plain", "not found".toByteArray())
                }
            } catch (e: Exception) {
                Logger.w("local endpoint: $e")
                // Writing the error can itself fail on a broken connection, so that second failure
                // is swallowed.
                try { respond(s, 500, "text/plain", e.toString().toByteArray()) } catch (ignored: Exception) {}
            }
        }
    }

    private fun playlist(s: Socket, url: String, level: Int) {
        val request = Request.Builder().url(url).apply {
            // The configured HLS headers go on every playlist fetch; header replaces any earlier
            // value with the same name.
            engine.config.httpHeadersForHls.forEach { (k, v) -> header(k, v) }
        }.build()
        // A blocking call on this worker thread. use closes the response on both the success and
        // the failure path.
        val text = engine.config.okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // The origin's status is passed through with an empty body. The return leaves
                // playlist from inside the inline use block, so no session starts.
                respond(s, response.code, "text/plain", ByteArray(0))
                return
            }
            response.body!!.string()
        }
        val base = URI(url)
        // Any #EXT-X-STREAM-INF tag marks a master playlist, whose URI lines are variant playlists
        // rather than segments.
        val master = text.contains("#EXT-X-STREAM-INF")
        // Numbering starts at the media sequence, or at 0 without that tag. With
        // #EXT-X-MEDIA-SEQUENCE:120, the first three segments get sn 120, 121 and 122.
        var sn = Regex("#EXT-X-MEDIA-SEQUENCE:(\\d+)").find(text)?.groupValues?.get(1)?.toLong() ?: 0L
        var variant = 0
        val out = StringBuilder()
        for (line in text.lines()) {
            if (line.isBlank() || line.startsWith("#")) {
                // Tags, comments and blank lines pass through, except that quoted URI attributes
                // are made absolute against the playlist URL. The player then fetches those
                // resources from the origin directly, not through this endpoint.
                out.append(line.replace(Regex("URI=\"([^\"]*)\"")) {
                    val ref = it.groupValues[1]
                    "URI=\"" + (runCatching { base.resolve(ref).toString() }.getOrDefault(ref)) + "\""
                }).append('\n')
                continue
            }
            // A relative line resolves against the playlist URL, so seg1.ts under a/b/index.m3u8
            // becomes a/b/seg1.ts. The result is then encoded into one query value.
            val absolute = URLEncoder.encode(base.resolve(line.trim()).toString(), "UTF-8")
            if (master) {
                // Variants are numbered 0, 1, 2 in order of appearance. That number comes back as
                // level when the player requests the variant and is carried on to its segments.
                out.append("/playlist.m3u8?url=").append(absolute).append("&level=").append(variant++).append('\n')
            } else {
                // Each segment line advances sn by one, and the request's level is attached
                // unchanged.
                out.append("/segment.ts?url=").append(absolute).append("&sn=").append(sn++).append("&level=").append(level).append('\n')
            }
        }
        if (!master) {
            // Only a media playlist starts the session; without #EXT-X-ENDLIST it is treated as
            // live. Later playlist refreshes get the existing scheduler back, so the first
            // playlist fixes liveness.
            session(url, !text.contains("#EXT-X-ENDLIST"))
        }
        // Content-Length counts the UTF-8 bytes of the rewritten text, whose lines all end in \n.
        respond(s, 200, "application/vnd.apple.mpegurl", out.toString().toByteArray(StandardCharsets.UTF_8))
    }

    @Synchronized
    private fun session(playlistUrl: String, live: Boolean): HlsScheduler {
        scheduler?.let { return it }
        // nanoTime gives each session its own directory name, so a new session does not reuse an
        // old one's cache files.
        val cacheDir = File(engine.context.cacheDir, "alravo-" + System.nanoTime())
        // The statistics listener is read here, so only sessions started after it was set report
        // to it.
        val created = HlsScheduler(engine.config, engine.statisticsListener, live, cacheDir)
        scheduler = created
        AlraVo.trackerUrl?.let { trackerUrl ->
            tracker = TrackerClient(engine.config, created, trackerUrl, playlistUrl.substringBefore('?'), engine.exceptionListeners).also { it.start() }
        }
        return created
    }

    private fun segment(s: Socket, url: String, sn: Long, level: Int) {
        // A segment request before any playlist starts a non-live session, passing the segment URL
        // where the playlist URL goes.
        val scheduler = scheduler ?: session(url, false)
        val segment = HlsSegment(level, sn, url, null, engine.config)
        // The configured HLS headers are added to the segment's header map before the scheduler
        // loads it.
        segment.getHeaders().putAll(engine.config.httpHeadersForHls)
        // Blocks this worker until the scheduler returns the loaded segment or null.
        val loaded = scheduler.nextSegment(segment)
        val body = loaded?.getBuffer()
        // A null segment or a null buffer is answered with 502 and an empty body.
        if (body == null) {
            respond(s, 502, "text/plain", ByteArray(0))
        } else {
            // When the load reports no content type, HlsSegment.defaultContentType is used.
            respond(s, 200, loaded.getContentType() ?: HlsSegment.defaultContentType, body)
        }
    }

    private fun respond(s: Socket, status: Int, type: String, body: ByteArray) {
        // Every status other than 200 gets the reason phrase Error. Content-Length and Connection:
        // close tell the player where the body ends.
        val head = "HTTP/1.1 $status ${if (status == 200) "OK" else "Error"}\r\nContent-Type: $type\r\n" +
            "Content-Length: ${body.size}\r\nConnection: close\r\n\r\n"
        s.getOutputStream().apply {
            // Header bytes are written as ISO-8859-1, the byte-per-character form HTTP/1.1 headers
            // use.
            write(head.toByteArray(StandardCharsets.ISO_8859_1))
            write(body)
            flush()
        }
    }
}
