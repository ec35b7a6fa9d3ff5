// Stand-in for Material3's Icon under a minified name: a(imageVector, contentDescription, modifier, tint)
// with Compose's trailing ints; it hands the held vector on to IconKt.a.
@file:JvmName("ue1")
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(imageVector: fg1, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.value.toLong()) {
    a(imageVector.vector, contentDescription, modifier, tint)
}
