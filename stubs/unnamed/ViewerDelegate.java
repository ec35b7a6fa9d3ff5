// Stand-in for Compose ui's PopupLayout (the popup window) as the popup copy creates it.
package unnamed;

import android.view.View;
import java.util.UUID;

public class ViewerDelegate {
    public Function0Type onDismiss;
    public ViewerOptions options;
    public String testTag;
    public final View composeView;
    public final DensityInfo density;
    public ViewerSpec positionProvider;
    public final UUID popupId;
    public final boolean flag;
    public CompositionParent parent;
    public ComposableBlock content;

    public ViewerDelegate(Function0Type onDismiss, ViewerOptions options, String testTag, View composeView, DensityInfo density, ViewerSpec positionProvider, UUID popupId, boolean flag) {
        this.onDismiss = onDismiss;
        this.options = options;
        this.testTag = testTag;
        this.composeView = composeView;
        this.density = density;
        this.positionProvider = positionProvider;
        this.popupId = popupId;
        this.flag = flag;
    }

    /**
     * Only stores parent and content, and the stub is not a View. PopupLayout.setContent also
     * makes the parent its parent composition context and marks its composition to be created once
     * it is attached to a window.
     */
    public void setContent(CompositionParent parent, ComposableBlock content) {
        this.parent = parent;
        this.content = content;
    }
}
