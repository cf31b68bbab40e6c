// Stand-in for androidx.datastore.core.DataStore (androidx is not served): the current value as a
// flow, and a transactional update.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T
}
