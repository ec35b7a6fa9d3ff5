// Stand-ins for the Compose foundation Box internals that the Box copy ContentColorDefaults names. No job
// lays out through this copy: Compose's own Box measures and places, so placing a child throws. StyleKey is
// an alignment (the real Alignment inside), StyleFactory the Box measure policy for one alignment, StyleMap
// their cache, ContentColor the alignments and the real node setters (NodeSetters), ContentRestarter the
// restart lambda; TextNode, PlacedSpan, Scope, Measure and StyleHolder are placeInBox's placement scope,
// placeable, measurable, layout direction and child data.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

interface Style
interface Measure

interface Scope {
    fun parentData(): Any?
}

class StyleKey(@JvmField val alignment: Alignment) {
    fun resolve(size: Long, space: Long, measure: Measure): Style =
        throw UnsupportedOperationException("Compose foundation's Box aligns its children")
}

class StyleFactory(@JvmField val alignment: StyleKey, @JvmField val propagateMinConstraints: Boolean) : Style

class StyleMap(capacity: Int) : HashMap<Any?, Any?>(capacity)

class StyleHolder(@JvmField val style: StyleKey?)

class PlacedSpan(@JvmField val width: Int, @JvmField val height: Int)

class TextNode {
    companion object {
        @JvmStatic
        fun place(node: TextNode, span: PlacedSpan, position: Style): Unit =
            throw UnsupportedOperationException("Compose foundation's Box places its children")
    }
}

object ContentColor {
    @JvmField val setMeasurePolicy = NodeSetters.setMeasure
    @JvmField val setLocalMap = NodeSetters.setLocals
    @JvmField val setModifier = NodeSetters.setModifier
    @JvmField val setKeyHash = NodeSetters.setKeyHash
    @JvmField val topStart = StyleKey(Alignment.TopStart)
    @JvmField val topCenter = StyleKey(Alignment.TopCenter)
    @JvmField val topEnd = StyleKey(Alignment.TopEnd)
    @JvmField val centerStart = StyleKey(Alignment.CenterStart)
    @JvmField val center = StyleKey(Alignment.Center)
    @JvmField val centerEnd = StyleKey(Alignment.CenterEnd)
    @JvmField val bottomStart = StyleKey(Alignment.BottomStart)
    @JvmField val bottomCenter = StyleKey(Alignment.BottomCenter)
    @JvmField val bottomEnd = StyleKey(Alignment.BottomEnd)
}

class ContentRestarter(val style: RememberedValue, val changed: Int, val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        ContentColorDefaults.StyledContent(style, composer, ChangedFlags.updateChangedFlags(changed or 1))
}
