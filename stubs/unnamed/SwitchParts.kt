// Stand-ins for Compose members that the ToggleSwitch copy (Material3's Switch) reaches under readable
// names and that Java cannot call by their JVM names: colour arithmetic (Colors, ColorMath), the
// toggleable modifier, background, border, required size, the ripple, and the interaction source.
@file:JvmName("SwitchParts")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object Colors {
    // Color.Transparent's bits.
    @JvmField val TRANSPARENT = 0L
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object ColorMath {
    @JvmStatic fun compositeOver(color: Long, background: Long): Long = Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}

object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): RememberedValue = RememberedValue.of(modifier.background(Color(color.toULong()), shape))
}

object Ripples {
    // ripple$default: the mask leaves the colour unspecified.
    @JvmStatic fun ripple(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication = androidx.compose.material3.ripple(bounded, radius.dp)
}

class ResultChannel : MutableInteractionSource by MutableInteractionSource()

// Compose's SolidColor: the same brush holder as dv3 (its brush field).
class SolidColor(color: Long) : dv3(color)

class BorderElement(width: Float, brush: SolidColor, shape: Shape) : RememberedValue by RememberedValue.of(Modifier.border(width.dp, brush.brush, shape))

class SizeElement(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, enforceIncoming: Boolean) :
    RememberedValue by RememberedValue.of(Modifier.requiredSizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp))

class RoleType(@JvmField val value: Int)

fun toggleableModifier(checked: Boolean, interactions: ResultChannel, enabled: Boolean, role: RoleType, onCheckedChange: Function1<Any?, Any?>): RememberedValue =
    RememberedValue.of(Modifier.toggleable(checked, interactions, null, enabled, Role.Switch.takeIf { role.value == 2 }, { onCheckedChange(it) }))

// Stand-in for Material3's switch thumb element (private there): the thumb takes the selected or
// unselected handle size and sits at the track's end or start, inside the track padding. It does not
// animate (the real element animates with the given spec).
class HandleElement(interactions: androidx.compose.foundation.interaction.InteractionSource, checked: Boolean, animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<*>) :
    RememberedValue by RememberedValue.of(
        if (checked) {
            Modifier.offset(x = (Tokens.trackWidth - Tokens.selectedHandleSize - (Tokens.trackHeight - Tokens.selectedHandleSize) / 2).dp).requiredSize(Tokens.selectedHandleSize.dp)
        } else {
            Modifier.offset(x = ((Tokens.trackHeight - Tokens.unselectedHandleSize) / 2).dp).requiredSize(Tokens.unselectedHandleSize.dp)
        })
