// Stand-in for coil.Coil: the app's one image loader, which the Application builds when it is an
// ImageLoaderFactory.
package coil

import android.content.Context

object Coil {
    private var loader: ImageLoader? = null

    @JvmStatic
    @Synchronized
    fun imageLoader(context: Context): ImageLoader = loader
        ?: ((context.applicationContext as? ImageLoaderFactory)?.newImageLoader() ?: ImageLoader(context.applicationContext ?: context)).also { loader = it }
}
