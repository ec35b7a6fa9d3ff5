// Stand-in for Compose animation's AnimationScope copy: value state and velocity vector.
package unnamed;

import androidx.compose.runtime.State;

public class AnimationValue {
    public State valueState;
    public Object velocityVector;
}
