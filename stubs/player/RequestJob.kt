// Stand-in name for the body of coil's RealImageLoader.enqueue: the request run in the loader's
// scope (loader.scope.async { execute(request) }).
package player

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.CoroutineScope

class RequestJob(
    private val loader: Player,
    private val request: ImageRequest,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope): ImageResult = (loader as ImageLoader).execute(request)
}
