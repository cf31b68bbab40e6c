/*
 * Fetches one poster image through Coil's shared image loader.
 */
package app.home

import android.app.Application
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * Asks for a 300x450 size with memory, disk and network caching enabled, then suspends until the
 * result arrives.
 */
suspend fun loadPosterImage(application: Application, url: String): ImageResult {
    return Coil.imageLoader(application).execute(
        ImageRequest.Builder(application).data(url).size(300, 450)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .build()
    )
}
