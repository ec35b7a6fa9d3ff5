package com.bravonia.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.security.MessageDigest

/** Images that the widgets show, kept as files under the cache directory. */
object WidgetImageCache {
    @JvmName("directory\$app")
    fun directory(context: Context): File = File(context.cacheDir, "widget-images")

    fun clear(context: Context) {
        directory(context).deleteRecursively()
    }

    /** The image stored for this URL, or null when there is none or it does not decode. */
    fun get(context: Context, url: String): Bitmap? {
        val file = fileFor(context, url)
        return if (file.isFile) BitmapFactory.decodeFile(file.path) else null
    }

    /** Stores the image for this URL as a PNG file. */
    fun put(context: Context, url: String, bitmap: Bitmap) {
        val file = fileFor(context, url)
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun fileFor(context: Context, url: String): File {
        val digest = MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
        return File(directory(context), digest.joinToString("") { "%02x".format(it) } + ".png")
    }
}
