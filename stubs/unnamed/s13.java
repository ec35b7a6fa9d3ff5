// Stand-in for the state a producer writes into under a minified name: setValue hands on to a Compose MutableState.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class s13 {
    public final MutableState state;

    public s13(MutableState state) {
        this.state = state;
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
