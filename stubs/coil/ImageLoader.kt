// Stand-in for coil.ImageLoader: a request loads nothing (no image is fetched or decoded); its
// result keeps the request, and with it the url.
package coil

import android.content.Context
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult

class ImageLoader(val context: Context) {
    suspend fun execute(request: ImageRequest): ImageResult = ErrorResult(null, request, IllegalStateException("Images are not loaded"))

    fun enqueue(request: ImageRequest) {
    }
}
