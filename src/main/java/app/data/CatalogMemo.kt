/*
 * Gives one process-wide concurrent map through shared, so coroutines read and write it without
 * locking.
 */
package app.data

import java.util.concurrent.ConcurrentHashMap

/** Provider answers kept in memory by request; HomeViewModel.reload clears them. */
class CatalogMemo {
    val entries = ConcurrentHashMap<String, String>()

    companion object {
        @JvmField val shared = CatalogMemo()
    }
}
