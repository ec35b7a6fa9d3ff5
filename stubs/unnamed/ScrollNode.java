// Stand-in for Compose foundation's scrollable node copy: orientation, reverse flag and scroll logic.
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public class ScrollNode {
    public Orientation orientation;
    public ScrollLogic scrollLogic;
    public boolean reversed;

    public boolean isReversed() {
        return reversed;
    }
}
