/*
 * A serializable catalogue entry. The one-letter fields copy name, rating, description and year at
 * construction and are marked Transient, so they are never written to or read from JSON; after
 * decoding they are recomputed from the real fields.
 */
package com.cyvilix.tv.data.model

import kotlinx.serialization.Serializable

/** A series of the provider's catalogue. */
@Serializable
data class SeriesItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val posterUrl: String?,
    @JvmField val categoryId: String,
    @JvmField val rating: String?,
    @JvmField val description: String?,
    @JvmField val year: String?,
    @JvmField val backdropUrl: String? = null,
) {
    // The series sheet reads the title, rating, synopsis and subtitle (the year) under these names.
    @kotlinx.serialization.Transient @JvmField val b: String = name
    @kotlinx.serialization.Transient @JvmField val e: String? = rating
    @kotlinx.serialization.Transient @JvmField val f: String? = description
    @kotlinx.serialization.Transient @JvmField val g: String? = year
}
