package com.cyvilix.tv.data.model

import kotlinx.serialization.Serializable

/** A live channel of the provider's catalogue. */
@Serializable
data class Channel(
    @JvmField val number: Int,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val logoUrl: String?,
    @JvmField val streamUrl: String,
    @JvmField val categoryId: String,
    @JvmField val epgChannelId: String?,
)
