// Stand-in for Material3's Icon under a minified name: a(imageVector, contentDescription, modifier, tint)
// with Compose's trailing ints; an unspecified tint draws the vector untinted.
@file:JvmName("ue1")
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun a(imageVector: fg1, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(imageVector.vector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
