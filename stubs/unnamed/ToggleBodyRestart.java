// Stand-in for the restart lambda of the ToggleSwitch.ToggleBody copy: recomposes it with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleBodyRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean checked;
    private final boolean enabled;
    private final ToggleColors colors;
    private final ResultChannel interactions;
    private final Shape handleShape;
    private final int changed;

    public ToggleBodyRestart(Modifier modifier, boolean checked, boolean enabled, ToggleColors colors, ResultChannel interactions, Shape handleShape, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.colors = colors;
        this.interactions = interactions;
        this.handleShape = handleShape;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ToggleSwitch.ToggleBody(modifier, checked, enabled, colors, interactions, handleShape, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
