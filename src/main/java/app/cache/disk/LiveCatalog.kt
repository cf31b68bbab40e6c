package app.cache.disk

import com.cyvilix.tv.data.model.Category
import com.cyvilix.tv.data.model.Channel

/** Live categories and channels, as loaded from the provider or the cache. */
data class LiveCatalog(val categories: List<Category>, val channels: List<Channel>) {
    /** The channels, as ProviderConfigRefresh reads them. */
    val items: List<Channel> get() = channels
}
