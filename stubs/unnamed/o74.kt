// Stand-in for Material3's Text under a minified name: b(text, modifier, color, fontSize, letterSpacing,
// lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout) with Compose's trailing ints.
@file:JvmName("o74")
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun b(
    text: String,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    letterSpacing: Long = 0L,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Function1<*, *>? = null,
) {
    Text(
        text,
        modifier ?: Modifier,
        color = Color(color.toULong()),
        overflow = if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
    )
}
