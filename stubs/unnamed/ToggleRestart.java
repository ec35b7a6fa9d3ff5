// Stand-in for the restart lambda of the ToggleSwitch.Toggle copy: recomposes it with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRestart implements Function2<Composer, Integer, Unit> {
    private final boolean checked;
    private final Callback onCheckedChange;
    private final RememberedValue modifier;
    private final boolean enabled;
    private final ToggleColors colors;
    private final int changed;

    public ToggleRestart(boolean checked, Callback onCheckedChange, RememberedValue modifier, boolean enabled, ToggleColors colors, int changed) {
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
