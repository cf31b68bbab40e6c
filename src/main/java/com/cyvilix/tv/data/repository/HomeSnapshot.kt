package com.cyvilix.tv.data.repository

import com.cyvilix.tv.data.model.Category
import com.cyvilix.tv.data.model.Channel
import com.cyvilix.tv.data.model.SeriesItem
import com.cyvilix.tv.data.model.VodItem
import kotlinx.serialization.Serializable

/** What the Home shows first, saved under the provider's cache key (home.json). */
@Serializable
data class HomeSnapshot(
    val key: String,
    val liveCategories: List<Category>,
    val channels: List<Channel>,
    val vodCategories: List<Category>,
    val vodItems: List<VodItem>,
    val seriesCategories: List<Category>,
    val seriesItems: List<SeriesItem>,
)
