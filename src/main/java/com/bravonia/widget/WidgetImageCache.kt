package com.bravonia.widget

import android.content.Context
import java.io.File

/** Images that the widgets show, kept as files under the cache directory. */
object WidgetImageCache {
    @JvmName("directory\$app")
    fun directory(context: Context): File = File(context.cacheDir, "widget-images")

    fun clear(context: Context) {
        directory(context).deleteRecursively()
    }
}
