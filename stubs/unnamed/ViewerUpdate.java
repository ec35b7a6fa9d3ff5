// Stand-in for the popup copy's restart lambda: re-invokes ComposeViewUtils.ViewerContent with the same
// arguments and the changed flags Compose's updateChangedFlags gives for a forced recomposition.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewerUpdate implements Function2<Composer, Integer, Unit> {
    public final ViewerSpec spec;
    public final Function0Type onDismiss;
    public final ViewerOptions options;
    public final ComposableBlock content;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public ViewerUpdate(ViewerSpec spec, Function0Type onDismiss, ViewerOptions options, ComposableBlock content, int changed, int defaults, byte kind) {
        this.spec = spec;
        this.onDismiss = onDismiss;
        this.options = options;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeViewUtils.ViewerContent(spec, onDismiss, options, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
