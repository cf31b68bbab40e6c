/*
 * Keeps provider catalogues, the home snapshot and ranking, and the client config as JSON files in
 * one private directory, and does every read and write on the IO dispatcher. Each catalogue record
 * is written with the key it was stored under, and the get methods return it only when that key
 * equals the one asked for, so a file left by another provider reads as a miss. Home snapshot,
 * ranking and client-config reads turn a missing or undecodable file into null or an empty list
 * rather than an exception. keyFor builds that key from a provider config, and the second group of
 * member names forwards to the first.
 */
package app.cache.disk

import android.content.Context
import com.cyvilix.tv.data.model.ClientConfig
import com.cyvilix.tv.data.model.ProviderConfig
import com.cyvilix.tv.data.model.VodItem
import com.cyvilix.tv.data.repository.`CatalogCache$CachedHomeRanking` as CachedHomeRanking
import com.cyvilix.tv.data.repository.`CatalogCache$CachedLive` as CachedLive
import com.cyvilix.tv.data.repository.`CatalogCache$CachedSeries` as CachedSeries
import com.cyvilix.tv.data.repository.`CatalogCache$CachedVod` as CachedVod
import com.cyvilix.tv.data.repository.HomeSnapshot
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Covers the casts of the serializer instance and of the reader and writer objects to suspend
 * block types below.
 */
@Suppress("UNCHECKED_CAST")
class CatalogCache(context: Context) {
    /**
     * The directory is created when the instance is built, and mkdirs' result is ignored, so a
     * directory that already exists is fine.
     */
    @JvmField val cacheDir = File(context.filesDir, "catalog-cache").apply { mkdirs() }
    /**
     * ignoreUnknownKeys lets files that carry extra fields still decode, instead of failing and
     * reading as null.
     */
    @JvmField val json = Json { ignoreUnknownKeys = true }
    
        /**
         * Age is the current time minus the file's last-modified time, so a file written 5000 ms
         * ago gives about 5000; a missing file gives Long.MAX_VALUE, so any older-than check
         * treats it as stale.
         */
        fun ageMillis(name: String): Long {
        val file = File(cacheDir, name)
        return if (file.exists()) System.currentTimeMillis() - file.lastModified() else Long.MAX_VALUE
    }

    suspend fun clear() {
        withContext(Dispatchers.IO) {
            // listFiles returns null when the directory can't be listed, and then nothing is
            // deleted; only direct children are removed, and each delete result is ignored.
            cacheDir.listFiles()?.forEach { it.delete() }
        }
    }

    /**
     * A snapshot stored under a different key comes back as null, the same as a missing file.
     */
    suspend fun getHomeSnapshot(key: String): HomeSnapshot? = readHomeSnapshot()?.takeIf { it.key == key }
    
    /**
     * A key mismatch, a missing file and bad JSON all collapse to an empty list, so a caller can't
     * tell a miss from an empty ranking.
     */
    suspend fun getHomeRanking(key: String): List<VodItem> = readHomeRanking()?.takeIf { it.key == key }?.items ?: emptyList()

        private suspend fun readHomeRanking(): CachedHomeRanking? = withContext(Dispatchers.IO) {
        val file = File(cacheDir, "home-ranking.json")
        // When the file is absent, the right-hand side returns null from the withContext block.
        file.exists() || return@withContext null
        // runCatching also absorbs I/O errors from readText, not only decode failures.
        runCatching { json.decodeFromString(CachedHomeRanking.`$serializer`.INSTANCE as KSerializer<CachedHomeRanking>, file.readText()) }.getOrNull()
    }

    /**
     * The key check means a single live.json only ever serves the provider it was last written for.
     */
    suspend fun getLive(key: String): LiveCatalog? = readLive()?.takeIf { it.key == key }?.let { LiveCatalog(it.categories, it.channels) }

        /**
         * As with getLive, the stored record becomes the catalogue type only after its key
         * matches.
         */
        suspend fun getSeries(key: String): SeriesCatalog? = readSeries()?.takeIf { it.key == key }?.let { SeriesCatalog(it.categories, it.items) }

        suspend fun getVod(key: String): VodCatalog? = readVod()?.takeIf { it.key == key }?.let { VodCatalog(it.categories, it.items) }

        /**
         * Each put stores the catalogue together with its key, so the matching get can reject it
         * for a different provider.
         */
        suspend fun putLive(key: String, result: LiveCatalog) = writeLive(CachedLive(key, result.categories, result.channels))

        suspend fun putSeries(key: String, series: SeriesCatalog) = writeSeries(CachedSeries(key, series.categories, series.items))

        suspend fun putVod(key: String, details: VodCatalog) = writeVod(CachedVod(key, details.categories, details.items))

        private suspend fun readHomeSnapshot(): HomeSnapshot? = withContext(Dispatchers.IO) {
        val file = File(cacheDir, "home.json")
        file.exists() || return@withContext null
        runCatching { json.decodeFromString<HomeSnapshot>(file.readText()) }.getOrNull()
    }

        /**
         * The reader object is the block run on the IO dispatcher; the cast gives it the suspend
         * block type withContext takes.
         */
        private suspend fun readLive(): CachedLive? = withContext(Dispatchers.IO, LiveCacheReader(this, null) as suspend CoroutineScope.() -> CachedLive?)

        private suspend fun readSeries(): CachedSeries? = withContext(Dispatchers.IO, SeriesCacheReader(this, null) as suspend CoroutineScope.() -> CachedSeries?)

        private suspend fun readVod(): CachedVod? = withContext(Dispatchers.IO, VodCacheReader(this, null) as suspend CoroutineScope.() -> CachedVod?)

        private suspend fun writeLive(value: CachedLive) = withContext(Dispatchers.IO, LiveCacheWriter(this, value, null) as suspend CoroutineScope.() -> Unit)

        private suspend fun writeSeries(value: CachedSeries) = withContext(Dispatchers.IO, SeriesCacheWriter(this, value, null) as suspend CoroutineScope.() -> Unit)

        private suspend fun writeVod(value: CachedVod) = withContext(Dispatchers.IO, VodCacheWriter(this, value, null) as suspend CoroutineScope.() -> Unit)

    // The names the home view model calls these members by.
    fun ageOf(name: String): Long = ageMillis(name)

    suspend fun clearAll() = clear()

    suspend fun readSnapshot(key: String): HomeSnapshot? = getHomeSnapshot(key)

    suspend fun readRanking(key: String): List<VodItem> = getHomeRanking(key)

    suspend fun readLive(key: String): LiveCatalog? = getLive(key)

    suspend fun readVod(key: String): VodCatalog? = getVod(key)

    suspend fun readSeries(key: String): SeriesCatalog? = getSeries(key)

    suspend fun writeLive(key: String, result: LiveCatalog) = putLive(key, result)

    suspend fun writeVod(key: String, details: VodCatalog) = putVod(key, details)

    suspend fun writeSeries(key: String, series: SeriesCatalog) = putSeries(key, series)

    /**
     * Forwards to the companion, so code holding an instance gets the same key as static callers.
     */
    fun keyFor(config: ProviderConfig): String = CatalogCache.keyFor(config)

    // HomeSnapshotWriter, HomeRankingWriter and ClientConfigWriter are the bodies of these blocks.
    suspend fun writeSnapshot(snapshot: HomeSnapshot) {
        // The writer receives this cache and the snapshot and runs entirely on the IO dispatcher.
        withContext(Dispatchers.IO, HomeSnapshotWriter(this, snapshot, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun writeRanking(ranking: CachedHomeRanking) {
        withContext(Dispatchers.IO, HomeRankingWriter(this, ranking, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun writeClientConfig(config: ClientConfig) {
        withContext(Dispatchers.IO, ClientConfigWriter(this, config, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Same pattern as the other reads: an absent file or any decode or read failure gives null.
     */
    suspend fun readClientConfig(): ClientConfig? = withContext(Dispatchers.IO) {
        val file = File(cacheDir, "client-config.json")
        file.exists() || return@withContext null
        runCatching { json.decodeFromString<ClientConfig>(file.readText()) }.getOrNull()
    }

    companion object {
        fun keyFor(config: ProviderConfig): String {
            // Joins the type name, username, password and server URL with '|' and takes
            // String.hashCode, so the key is a decimal int string that may be negative; for
            // example, fields A, u, p and s hash the text "A|u|p|s". Changing any one of the four
            // normally changes the key, so catalogues cached under the old config then read as
            // misses.
            return listOf(config.type.name, config.username, config.password, config.serverUrl).joinToString("|").hashCode().toString()
        }
    }
}
