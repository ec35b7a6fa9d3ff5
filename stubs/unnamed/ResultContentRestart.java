// Stand-in for the restart lambda of the QrContentUtils.ResultContent copy: recomposes it with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class ResultContentRestart implements Function2<Composer, Integer, Unit> {
    private final SwipeState swipeState;
    private final Function3 startContent;
    private final RememberedValue modifier;
    private final boolean startEnabled;
    private final boolean endEnabled;
    private final boolean gesturesEnabled;
    private final Function1 onSwiped;
    private final Function3 endContent;
    private final int changed;

    public ResultContentRestart(SwipeState swipeState, Function3 startContent, RememberedValue modifier, boolean startEnabled, boolean endEnabled, boolean gesturesEnabled, Function1 onSwiped, Function3 endContent, int changed) {
        this.swipeState = swipeState;
        this.startContent = startContent;
        this.modifier = modifier;
        this.startEnabled = startEnabled;
        this.endEnabled = endEnabled;
        this.gesturesEnabled = gesturesEnabled;
        this.onSwiped = onSwiped;
        this.endContent = endContent;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        QrContentUtils.ResultContent(swipeState, startContent, modifier, startEnabled, endEnabled, gesturesEnabled, onSwiped, endContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
