package com.cyvilix.tv.data.model

/** One episode of a series season. */
data class Episode(
    @JvmField val id: String,
    @JvmField val number: Int,
    @JvmField val title: String,
    @JvmField val playUrl: String,
    @JvmField val durationSeconds: Int = 0,
) {
    /** The id under the name the series sheet reads it by. */
    @JvmField val a: String = id
}
