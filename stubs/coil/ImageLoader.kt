// Stand-in for coil.ImageLoader: a request loads nothing (no image is fetched or decoded); its
// result keeps the request, and with it the url, after the loader's mappers (components) have
// rewritten it. The loader keeps the requests it was given, in order, so that a run can see what
// was asked of it. Builder(context).components { add(mapper, type) }.build() makes one with mappers.
package coil

import android.content.Context
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import java.util.concurrent.CopyOnWriteArrayList

class ImageLoader(val context: Context, val components: ComponentRegistry = ComponentRegistry()) : player.Player() {
    val requests: MutableList<ImageRequest> = CopyOnWriteArrayList()

    suspend fun execute(request: ImageRequest): ImageResult {
        val mapped = ImageRequest(request.context, components.map(request.data, a3.m_2(request.context)), request.width, request.height,
            request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy)
        requests.add(mapped)
        // Always fails and fetches nothing, unlike Coil, which loads the image and can succeed.
        return ErrorResult(null, mapped, IllegalStateException("Images are not loaded"))
    }

    /**
     * Does nothing, unlike Coil, which starts the load.
     */
    fun enqueue(request: ImageRequest) {
    }

    class Builder(private val context: Context) {
        private val components = ComponentRegistry.Builder()

        fun components(block: ComponentRegistry.Builder.() -> Unit) = apply { components.block() }

        fun build() = ImageLoader(context.applicationContext ?: context, components.build())
    }
}
