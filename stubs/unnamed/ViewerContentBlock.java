// Stand-in for the popup copy's content lambda (the popup's content inside its layout).
package unnamed;

import androidx.compose.runtime.State;

public final class ViewerContentBlock {
    public final ViewerDelegate delegate;
    public final State content;
    public final byte kind;

    public ViewerContentBlock(ViewerDelegate delegate, State content, byte kind) {
        this.delegate = delegate;
        this.content = content;
        this.kind = kind;
    }
}
