// Stand-in for Compose's Modifier.size(dp) under a readable name: size(modifier, dp).
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object IconSizes {
    @JvmStatic
    fun size(key: EmptyKey, size: Float): Modifier = key.modifier.size(size.dp)
}
