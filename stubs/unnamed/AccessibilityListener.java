// Stand-in for Material3's accessibility state listener copy: keeps the enabled state in a MutableState.
package unnamed;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public MutableState enabledState;
    public TouchExplorationListener touchListener;

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        enabledState.setValue(enabled);
    }
}
