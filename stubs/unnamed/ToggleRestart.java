// Stand-in for the restart lambda of the ToggleSwitch.Toggle copy: recomposes it with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ToggleRestart implements Function2<Composer, Integer, Unit> {
    private final boolean checked;
    private final Function1 onCheckedChange;
    private final RememberedValue modifier;
    private final boolean enabled;
    private final ToggleColors colors;
    private final int changed;

    public ToggleRestart(boolean checked, Function1 onCheckedChange, RememberedValue modifier, boolean enabled, ToggleColors colors, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ToggleSwitch.Toggle(checked, onCheckedChange, modifier, enabled, colors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
