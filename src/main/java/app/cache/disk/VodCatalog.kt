package app.cache.disk

import com.cyvilix.tv.data.model.Category
import com.cyvilix.tv.data.model.VodItem

/** Film categories and items, as loaded from the provider or the cache. */
data class VodCatalog(val categories: List<Category>, val items: List<VodItem>)
