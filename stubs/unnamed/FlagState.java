// Stand-in for a Compose runtime State: it holds the real one; getValue and setValue hand on to it
// (setValue where it is a MutableState).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public class FlagState {
    public final State state;

    public FlagState(State state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        ((MutableState) state).setValue(value);
    }
}
