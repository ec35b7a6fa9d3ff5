package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

/** Builds the app's one image loader (memory and disk caches, network fetches) the first time Coil needs it. */
class LoaderFactory(private val context: Context) : SingletonImageLoader.Factory {
    override fun newImageLoader(context: Context): ImageLoader = ImageLoader.Builder(this.context).build()
}
