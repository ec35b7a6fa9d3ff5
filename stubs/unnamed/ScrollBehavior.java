// Stand-in for Material3's enter-always TopAppBarScrollBehavior as Java code reads it: EnterAlwaysScrollBehavior
// with nestedScrollConnection as a field.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function0;

public final class ScrollBehavior extends EnterAlwaysScrollBehavior {
    public final NestedScrollConnection nestedScrollConnection = getNestedScrollConnection();

    public ScrollBehavior(TopAppBarState state, AnimationSpec snapAnimationSpec, DecayAnimationSpec flingAnimationSpec, Function0 canScroll) {
        super(state, snapAnimationSpec, flingAnimationSpec, canScroll);
    }
}
