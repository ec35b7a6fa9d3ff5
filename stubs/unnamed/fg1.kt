// Stand-in for Compose's ImageVector under its minified name: it holds the real vector.
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

class fg1(@JvmField val vector: ImageVector)
