// Kotlin type aliases for Coil's DrawableImage and ImageDrawable, through which MediaUtil.kt's copies build them.
package unnamed

/** Coil's DrawableImage. */
typealias DrawableImage = coil3.DrawableImage
/** Coil's ImageDrawable. */
typealias ImageDrawable = coil3.ImageDrawable
