// Stand-in for coil.Coil: the app's one image loader.
package coil

import android.content.Context

object Coil {
    private var loader: ImageLoader? = null

    @JvmStatic
    @Synchronized
    fun imageLoader(context: Context): ImageLoader = loader ?: ImageLoader(context.applicationContext ?: context).also { loader = it }
}
