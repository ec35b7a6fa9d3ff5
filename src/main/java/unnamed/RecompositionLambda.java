/*
 * Captures the arguments of one FloatControlKt.render call so it can be rerun later. invoke takes
 * the Composer as its first argument and ignores the second. It then calls render with the stored
 * values and change flags derived from a fixed constant, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class RecompositionLambda implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final RememberedValue modifier;
    public final boolean enabled;
    public final ControlStyle style;
    public final byte variant;
    public final ControlState state;
    public final InteractionHolder interactions;

    public RecompositionLambda(float value, Function1 onValueChange, RememberedValue modifier, boolean enabled, ControlStyle style, int variant, ControlState state, InteractionHolder interactions, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        // Narrowed to a byte, so values outside -128 to 127 wrap.
        this.variant = (byte) variant;
        this.state = state;
        this.interactions = interactions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Change flags come from ChangeFlags.update applied to a fixed constant.
        int $changed = ChangeFlags.update(196609);
        FloatControlKt.render(this.value, this.onValueChange, this.modifier, this.enabled, this.style, this.variant, this.state, this.interactions, $composer, $changed);
        return Unit.INSTANCE;
    }
}
