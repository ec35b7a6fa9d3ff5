// Stand-in for the SwipeToDismissBox anchors lambda (kind 28): given the row size it names the state's
// current value as the target (the stand-in state has no anchors of its own).
package unnamed;

import kotlin.Pair;

public final class SwipeLambda implements PairCallback {
    private final SwipeState state;

    public SwipeLambda(SwipeState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object size, Object constraints) {
        return new Pair<>(null, state.anchorState.currentValue.getValue());
    }
}
