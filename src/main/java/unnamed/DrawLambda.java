/*
 * Adapts a render call to a two-argument function: it captures an element, a remembered value, a
 * float and a long at construction, then each invoke casts the first argument to a Composer and
 * forwards everything to element.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DrawLambda implements Function2 {

    public final UninitializedMarker element;
    public final RememberedValue alpha;
    public final float padding;
    public final long density;

    public DrawLambda(final UninitializedMarker element, final RememberedValue alpha, final float padding, long density, final int changed) {
        this.element = element;
        this.alpha = alpha;
        this.padding = padding;
        this.density = density;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        // The flags come from the fixed value 3073, so every invocation passes render the same
        // flags whatever the second argument is.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        element.render(alpha, padding, density, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
