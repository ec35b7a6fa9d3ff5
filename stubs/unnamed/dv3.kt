// Stand-in for Compose's SolidColor under its minified name: it holds the real brush for a packed color.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class dv3(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
