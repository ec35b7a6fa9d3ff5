// Stand-in for a Compose runtime State: it holds the real one.
package unnamed;

import androidx.compose.runtime.State;

public class FlagState {
    public final State state;

    public FlagState(State state) {
        this.state = state;
    }
}
