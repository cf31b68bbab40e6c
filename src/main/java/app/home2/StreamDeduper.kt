/*
 * Accepts or rejects a keyed request by handing its nonce, headers, the current Unix time in
 * seconds and the key's last stored version to ReplayVerifyHandler. A ValidResult records the
 * header nonce in a bounded set and may raise the stored version, and any other result returns
 * false.
 */
package app.home2

import app.cache.NonceReplayCache

internal class StreamDeduper {
    private val cache = NonceReplayCache(23)
    private val clock: () -> Long = { System.currentTimeMillis() / 1000 }
    /**
     * Caps the remembered nonces; recentKeys keeps insertion order so the oldest can leave
     * seenKeys first.
     */
    private val capacity = 256
    private val repository = ReplayVerifyHandler()
    private val recentKeys = ArrayDeque<String>()
    private val seenKeys = HashSet<String>()

    private fun seen(key: String): Boolean = key in seenKeys

    suspend fun deduplicate(
        key: String,
        nonce: String,
        headers: SignedHeaders,
    ): Boolean {
        val lastVersion = cache.map[key] ?: 0L
        // The callback casts its argument to String and reports whether seenKeys holds it.
        val result =
            repository.d(
                nonce,
                headers,
                clock(),
                lastVersion,
                object : Y3.c_2, java.io.Serializable { override fun invoke(p1: Any?): Any = seen(p1 as String) },
            )
        return when (result) {
            is ValidResult -> {
                // Remember the nonce, dropping the oldest ones once over capacity
                headers.nonce?.let { value ->
                    if (seenKeys.add(value)) {
                        recentKeys.addLast(value)
                        while (recentKeys.size > capacity) {
                            seenKeys.remove(recentKeys.removeFirst())
                        }
                    }
                }
                // The stored version only moves forward, and a key with no entry counts as 0.
                if (result.version > lastVersion) cache.map[key] = result.version
                true
            }

            else -> false
        }
    }
}
