// Stand-in for Material3's touch-exploration listener copy: keeps the enabled state in a MutableState.
package unnamed;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public MutableState enabledState;

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        enabledState.setValue(enabled);
    }
}
