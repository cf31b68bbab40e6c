package app.home

import com.cyvilix.tv.data.model.ProviderConfig

/** What fetchCatalog gives back: the config (with the server that answered), the relay host, the payload. */
data class ProviderResult<T>(val config: ProviderConfig, val host: String?, val payload: T)
