package com.alravo.sdk

import android.content.Context
import com.alravo.core.p2p.EngineExceptionListener
import com.alravo.core.p2p.P2pConfig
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
    val exceptionListeners = CopyOnWriteArrayList<EngineExceptionListener>()

    fun registerExceptionListener(listener: EngineExceptionListener) {
        exceptionListeners.add(listener)
    }

    companion object {
        @Volatile
        private var instance: AlraVo? = null

        @JvmStatic
        fun init(context: Context, token: String, config: P2pConfig): AlraVo {
            require(token.isNotBlank()) { "token" }
            return AlraVo(context.applicationContext ?: context, token, config).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): AlraVo? = instance
    }
}
