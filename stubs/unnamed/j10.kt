// Stand-in for Compose's Color constants under a minified name: b is Black and c is Unspecified, packed.
package unnamed

import androidx.compose.ui.graphics.Color

object j10 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.Unspecified.value.toLong()
}
