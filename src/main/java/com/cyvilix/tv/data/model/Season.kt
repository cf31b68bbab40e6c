package com.cyvilix.tv.data.model

/** One season of a series, with its episodes. */
data class Season(
    @JvmField val number: Int,
    @JvmField val episodes: List<Episode>,
) {
    /** The episodes under the name the series sheet reads them by. */
    @JvmField val b: List<Episode> = episodes
}
