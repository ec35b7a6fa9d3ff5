// Stand-in for the SwipeToDismissBox effect (kind 15): when the state settles on a direction other than
// Settled it reports that direction to onSwiped.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwipeEffect implements PairCallback {
    private final SwipeState state;
    private final Function1 onSwiped;

    public SwipeEffect(SwipeState state, Function1 onSwiped, Object continuation, byte kind) {
        this.state = state;
        this.onSwiped = onSwiped;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SwipeDirection direction = state.anchorState.currentValue.getValue();
        if (direction != SwipeDirection.Settled) {
            onSwiped.invoke(direction);
        }
        return Unit.INSTANCE;
    }
}
