package app.cache.disk

import android.content.Context
import com.cyvilix.tv.data.model.ProviderConfig
import com.cyvilix.tv.data.repository.`CatalogCache$CachedHomeRanking` as CachedHomeRanking
import com.cyvilix.tv.data.repository.`CatalogCache$CachedLive` as CachedLive
import com.cyvilix.tv.data.repository.`CatalogCache$CachedSeries` as CachedSeries
import com.cyvilix.tv.data.repository.`CatalogCache$CachedVod` as CachedVod
import com.cyvilix.tv.data.repository.HomeSnapshot
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CatalogCache(context: Context) {
    val cacheDir = File(context.filesDir, "catalog-cache").apply { mkdirs() }
    val json = Json { ignoreUnknownKeys = true }
    
        fun ageMillis(name: String): Long {
        val file = File(cacheDir, name)
        // A missing file reports Long.MAX_VALUE, so any maximum-age check treats it as stale.
        return if (file.exists()) System.currentTimeMillis() - file.lastModified() else Long.MAX_VALUE
    }

    suspend fun clear() {
        withContext(Dispatchers.IO) {
            // listFiles returns null if the directory cannot be listed, in which case nothing is
            // deleted. Failed deletes are ignored.
            cacheDir.listFiles()?.forEach { it.delete() }
        }
    }

    /**
     * A snapshot saved under a different key is ignored rather than returned, so data from another
     * provider never leaks through.
     */
    suspend fun getHomeSnapshot(key: String): HomeSnapshot? = readHomeSnapshot()?.takeIf { it.key == key }
    
    /**
     * A missing file, a file that cannot be decoded, or one saved under another key all yield an
     * empty list rather than null.
     */
    suspend fun getHomeRanking(key: String): List<Any> = readHomeRanking()?.takeIf { it.key == key }?.value ?: emptyList()

        private suspend fun readHomeRanking(): CachedHomeRanking? = withContext(Dispatchers.IO) {
        val file = File(cacheDir, "home_ranking.ser")
        file.exists() || return@withContext null
        // A corrupt or schema-incompatible file decodes to null instead of throwing.
        // ignoreUnknownKeys lets older readers accept files with extra fields.
        runCatching { json.decodeFromString<CachedHomeRanking>(file.readText()) }.getOrNull()
    }

    /**
     * The key check means a single live.ser only ever serves the provider it was last written for.
     */
    suspend fun getLive(key: String): LiveCatalog? = readLive()?.takeIf { it.key == key }?.let { LiveCatalog(it.first, it.second) }

        suspend fun getSeries(key: String): SeriesCatalog? = readSeries()?.takeIf { it.key == key }?.let { SeriesCatalog(it.first, it.second) }

        suspend fun getVod(key: String): VodCatalog? = readVod()?.takeIf { it.key == key }?.let { VodCatalog(it.first, it.second) }

        suspend fun putLive(key: String, result: LiveCatalog) = writeLive(CachedLive(key, result.categories, result.channels))

        suspend fun putSeries(key: String, series: SeriesCatalog) = writeSeries(CachedSeries(key, series.categories, series.series))

        suspend fun putVod(key: String, details: VodCatalog) = writeVod(CachedVod(key, details.categories, details.movies))

        private suspend fun readHomeSnapshot(): HomeSnapshot? = withContext(Dispatchers.IO) {
        val file = File(cacheDir, "home.ser")
        file.exists() || return@withContext null
        runCatching { json.decodeFromString<HomeSnapshot>(file.readText()) }.getOrNull()
    }

        private suspend fun readLive(): CachedLive? = withContext(Dispatchers.IO) {
        val file = File(cacheDir, "live.ser")
        file.exists() || return@withContext null
        runCatching { json.decodeFromString<CachedLive>(file.readText()) }.getOrNull()
    }

        private suspend fun readSeries(): CachedSeries? = withContext(Dispatchers.IO) {
        val file = File(cacheDir, "series.ser")
        file.exists() || return@withContext null
        runCatching { json.decodeFromString<CachedSeries>(file.readText()) }.getOrNull()
    }

        private suspend fun readVod(): CachedVod? = withContext(Dispatchers.IO) {
        val file = File(cacheDir, "vod.ser")
        file.exists() || return@withContext null
        runCatching { json.decodeFromString<CachedVod>(file.readText()) }.getOrNull()
    }

        private suspend fun writeLive(value: CachedLive) = withContext(Dispatchers.IO) {
        // Overwrites the previous file, so only one provider's live catalog is kept at a time.
        File(cacheDir, "live.ser").writeText(json.encodeToString(value))
    }

        private suspend fun writeSeries(value: CachedSeries) = withContext(Dispatchers.IO) {
        File(cacheDir, "series.ser").writeText(json.encodeToString(value))
    }

        private suspend fun writeVod(value: CachedVod) = withContext(Dispatchers.IO) {
        File(cacheDir, "vod.ser").writeText(json.encodeToString(value))
    }

    companion object {
        fun keyFor(config: ProviderConfig): String {
            // Any change to type, username, password or server URL yields a different key and
            // invalidates the cached files. Only the hash is kept, so the credentials themselves
            // never appear in it.
            return listOf(config.type.name, config.username, config.password, config.serverUrl).joinToString("|").hashCode().toString()
        }
    }
}
