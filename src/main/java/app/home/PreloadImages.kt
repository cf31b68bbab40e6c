/*
 * Loads poster images for several URLs at once.
 */
package app.home

import android.app.Application
import coil.request.ImageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Each load runs on the IO dispatcher, and the results keep the order of the URLs. An empty list
 * returns at once.
 */
suspend fun CoroutineScope.preloadImages(urls: List<String>, application: Application): List<ImageResult> =
    urls.map { url ->
        async(Dispatchers.IO) { loadPosterImage(application, url) }
    }.awaitAll()
