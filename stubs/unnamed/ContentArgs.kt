// Stand-in for Compose foundation's text field measure policy copy under a readable name: it carries the
// field's state and lays its children out over each other at the top start, as large as the largest.
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope

class ContentArgs(
    @JvmField val state: TextState,
    @JvmField val scope: ContentScope,
    theme: ThemeConfig?,
    taskScope: CoroutineScope?,
    modifier: ((Any?) -> Any?)?,
    layout: LayoutSpec?,
    clip: ClipShape?,
    navigator: Navigator?,
    listenerRegistry: ListenerRegistry?,
    @JvmField val flags: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
        val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
        return layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
