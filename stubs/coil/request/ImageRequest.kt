// Stand-in for coil.request.ImageRequest and its Builder: the data (url), size and cache policies.
package coil.request

import android.content.Context

open class ImageRequest(
    val context: Context,
    val data: Any?,
    val width: Int,
    val height: Int,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var width = 0
        private var height = 0
        private var memoryCachePolicy = CachePolicy.ENABLED
        private var diskCachePolicy = CachePolicy.ENABLED
        private var networkCachePolicy = CachePolicy.ENABLED

        fun data(data: Any?) = apply { this.data = data }
        fun size(width: Int, height: Int) = apply { this.width = width; this.height = height }
        fun memoryCachePolicy(policy: CachePolicy) = apply { memoryCachePolicy = policy }
        fun diskCachePolicy(policy: CachePolicy) = apply { diskCachePolicy = policy }
        fun networkCachePolicy(policy: CachePolicy) = apply { networkCachePolicy = policy }
        /**
         * A null data stays null in this stub, whereas coil's build() puts NullRequestData in its
         * place.
         */
        fun build() = ImageRequest(context, data, width, height, memoryCachePolicy, diskCachePolicy, networkCachePolicy)
    }

    override fun toString(): String = "ImageRequest(data=$data)"
}
