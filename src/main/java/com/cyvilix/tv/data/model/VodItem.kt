package com.cyvilix.tv.data.model

import kotlinx.serialization.Serializable

/** A film of the provider's catalogue. */
@Serializable
data class VodItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val posterUrl: String?,
    @JvmField val streamUrl: String,
    @JvmField val categoryId: String,
    @JvmField val rating: String?,
    @JvmField val plot: String?,
    @JvmField val year: String?,
    @JvmField val duration: Int,
    @JvmField val sortKey: Long,
    @JvmField val backdropUrl: String?,
    @JvmField val trailerUrl: String? = null,
    @JvmField val director: String? = null,
    @JvmField val cast: String? = null,
    @JvmField val country: String? = null,
    @JvmField val genre: String? = null,
)
