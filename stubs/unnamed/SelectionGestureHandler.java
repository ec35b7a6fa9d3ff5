// Stand-in for Compose foundation's text selection gesture copy.
package unnamed;

public abstract class SelectionGestureHandler {
    public Object textState;

    public abstract void updateSelection(TextValue value, long position, boolean isStartOfSelection, ModePolicy adjustment);
}
