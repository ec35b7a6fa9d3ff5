// Stand-ins for Compose internals that MediaUtil.kt's clickable/toggleable and MultiParagraph copies
// use; each modifier factory hands on to the real Compose modifier.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration

/** Modifier.toggleable with the toggle reported as an activation. */
fun ToggleModifierElement(value: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?, onActivated: () -> Unit): Modifier =
    Modifier.toggleable(value, interactionSource, indication, enabled, role) { onActivated() }

/** Modifier.clickable. */
fun ClickModifierElement(interactionSource: MutableInteractionSource?, indication: Indication?, useLocalIndication: Boolean, enabled: Boolean, label: String?, role: Role?, onClick: () -> Unit): Modifier =
    Modifier.clickable(interactionSource, indication, enabled, label, role, onClick)

/** The composed form of a toggleable with an indication that is not a node factory. */
fun ToggleModifierFactory(indication: Indication?, value: Boolean, enabled: Boolean, role: Role?, onActivated: () -> Unit): Modifier.() -> Modifier =
    { toggleable(value, null, indication, enabled, role) { onActivated() } }

/** The composed form of a clickable with an indication that is not a node factory. */
fun ClickModifierFactory(indication: Indication?, enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier.() -> Modifier =
    { clickable(null, indication, enabled, null, role, onClick) }

/** The empty modifier. */
object EmptyModifier {
    val INSTANCE: Modifier = Modifier
}

/** Modifier.indication. */
object IndicationUtil {
    fun withIndication(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication): Modifier = modifier.indication(interactionSource, indication)
    fun withIndicationNode(modifier: Modifier, interactionSource: MutableInteractionSource, indication: IndicationNodeFactory): Modifier = modifier.indication(interactionSource, indication)
}

/** A modifier element. */

/** The modifier that an element is. */
fun SpecModifier(spec: Modifier.Element): Modifier = spec

/** MultiParagraph's paragraphs, each drawn below the previous one. */
interface ParagraphStack {
    val paragraphInfoList: List<ParagraphSlot>
}

/** One paragraph of a MultiParagraph. */
class ParagraphSlot(val paragraph: ParagraphItem)

/** A laid-out paragraph: its height, and how it paints. */
interface ParagraphItem {
    val height: Float
    fun paint(canvas: Canvas, brush: Brush?, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?)
}
