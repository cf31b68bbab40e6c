// Stand-in for coil.ImageLoaderFactory: an Application implementing it builds the app's one image
// loader (Coil.imageLoader asks it).
package coil

interface ImageLoaderFactory {
    fun newImageLoader(): ImageLoader
}
