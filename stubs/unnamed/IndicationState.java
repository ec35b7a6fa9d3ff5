// Stand-in for Compose foundation's indication node copy: its shown and active states.
package unnamed;

import androidx.compose.runtime.State;

public class IndicationState {
    public State shownState;
    public State activeState;
}
