// Stand-in for Material3's Icon under its file class name: a(imageVector, contentDescription, modifier, tint)
// with Compose's trailing ints; an unspecified tint draws the vector untinted.
@file:JvmName("IconKt")
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
