package com.cyvilix.tv.data.model

import kotlinx.serialization.Serializable

/** A live, film or series category of the provider's catalogue. */
@Serializable
data class Category(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val count: Int,
)
