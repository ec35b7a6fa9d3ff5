// Stand-ins for Compose internals that MediaUtil.kt's clickable/toggleable and MultiParagraph copies
// use; each modifier factory hands on to the real Compose modifier.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier

/** Modifier.toggleable with the toggle reported as an activation. */
fun ToggleModifierElement(value: Boolean, interactionSource: InteractionSrc?, indication: IndicationSpec?, enabled: Boolean, role: SemanticRole?, onActivated: ActionCallback): UiModifier =
    Modifier.toggleable(value, interactionSource, indication, enabled, role) { onActivated() }

/** Modifier.clickable. */
fun ClickModifierElement(interactionSource: InteractionSrc?, indication: IndicationSpec?, useLocalIndication: Boolean, enabled: Boolean, label: String?, role: SemanticRole?, onClick: ActionCallback): UiModifier =
    Modifier.clickable(interactionSource, indication, enabled, label, role, onClick)

/** The composed form of a toggleable with an indication that is not a node factory. */
fun ToggleModifierFactory(indication: IndicationSpec?, value: Boolean, enabled: Boolean, role: SemanticRole?, onActivated: ActionCallback): UiModifier.() -> UiModifier =
    { toggleable(value, null, indication, enabled, role) { onActivated() } }

/** The composed form of a clickable with an indication that is not a node factory. */
fun ClickModifierFactory(indication: IndicationSpec?, enabled: Boolean, role: SemanticRole?, onClick: ActionCallback): UiModifier.() -> UiModifier =
    { clickable(null, indication, enabled, null, role, onClick) }

/** The empty modifier. */
object EmptyModifier {
    val INSTANCE: UiModifier = Modifier
}

/** Modifier.indication. */
object IndicationUtil {
    fun withIndication(modifier: UiModifier, interactionSource: InteractionSrc, indication: IndicationSpec): UiModifier = modifier.indication(interactionSource, indication)
    fun withIndicationNode(modifier: UiModifier, interactionSource: InteractionSrc, indication: IndicationNodeSource): UiModifier = modifier.indication(interactionSource, indication)
}

/** A modifier element. */
typealias NodeSpec = Modifier.Element

/** The modifier that an element is. */
fun SpecModifier(spec: NodeSpec): UiModifier = spec

/** MultiParagraph's paragraphs, each drawn below the previous one. */
interface ParagraphStack {
    val paragraphInfoList: List<ParagraphSlot>
}

/** One paragraph of a MultiParagraph. */
class ParagraphSlot(val paragraph: ParagraphItem)

/** A laid-out paragraph: its height, and how it paints. */
interface ParagraphItem {
    val height: Float
    fun paint(canvas: DrawCanvas, brush: PaintBrush?, alpha: Float, shadow: TextShadow?, decoration: TextDecor?, drawStyle: DrawingStyle?)
}
