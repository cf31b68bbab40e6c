/*
 * Holds the process-wide engine. init checks the token, replaces the shared HTTP client using the
 * config's OkHttp client, and stores the new instance, which getInstance then returns. Stream URLs
 * go through parseStreamUrl to the local endpoint, which starts lazily, and stopP2p ends that
 * endpoint's session. Listeners and the player interactor are set here for sessions to read.
 */
package com.alravo.sdk

import android.content.Context
import com.alravo.core.p2p.EngineExceptionListener
import com.alravo.core.p2p.P2pConfig
import com.alravo.core.p2p.P2pStatisticsListener
import com.alravo.core.p2p.PlayerInteractor
import com.alravo.core.utils.PlaybackViewModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The engine's entry point: one instance per process, created by [init] with the app's token and
 * settings.
 */
class AlraVo private constructor(
    val context: Context,
    val token: String,
    val config: P2pConfig,
) {
    /**
     * Copy-on-write, so listeners can be added while sessions iterate the list. Registering the
     * same listener twice adds it twice.
     */
    val exceptionListeners = CopyOnWriteArrayList<EngineExceptionListener>()

    fun registerExceptionListener(listener: EngineExceptionListener) {
        exceptionListeners.add(listener)
    }

    /**
     * A session reads this when it is created, so a change reaches only later sessions. There is
     * one listener at a time, and each add replaces the previous one.
     */
    @Volatile
    var statisticsListener: P2pStatisticsListener? = null

    /** The local endpoint; started on first use. */
    val localServer: LocalHlsServer by lazy { LocalHlsServer(this) }

    /** Where the player should fetch the stream at url: this engine's endpoint on 127.0.0.1. */
    fun parseStreamUrl(url: String): String = localServer.localUrl(url)

    /** Ends the current stream's P2P session. */
    fun stopP2p() {
        // If the endpoint was never used, this first creates it and starts its accept thread, then
        // stops an empty session.
        localServer.stopSession()
    }

    /** Traffic and peer figures of the sessions started from now on go to this listener. */
    fun addP2pStatisticsListener(listener: P2pStatisticsListener) {
        statisticsListener = listener
    }

    /** The player that the schedulers ask how much is buffered; read through the config. */
    fun setPlayerInteractor(interactor: PlayerInteractor?) {
        config.playerInteractor = interactor
    }

    companion object {
        @Volatile
        private var instance: AlraVo? = null

        /** The tracker and signalling server; with none set, segments come from cache and HTTP only. */
        @JvmStatic
        @Volatile
        var trackerUrl: String? = null

        @JvmStatic
        fun init(context: Context, token: String, config: P2pConfig): AlraVo {
            // A blank token such as "  " throws IllegalArgumentException before any shared state
            // changes.
            require(token.isNotBlank()) { "token" }
            // The shared client is replaced, from a new builder of the config's OkHttp client,
            // before the engine is constructed.
            PlaybackViewModel.instance.httpClient = A4.C_2(A4.B_2(config.okHttpClient.newBuilder()))
            // Every call builds a new engine and replaces the stored one. The application context
            // is kept, falling back to the given context if that is null.
            return AlraVo(context.applicationContext ?: context, token, config).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): AlraVo? = instance
    }
}
