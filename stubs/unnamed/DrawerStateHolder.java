// Stand-in for Material3's DrawerState copy: its anchored drag state.
package unnamed;

public class DrawerStateHolder {
    public DraggableAnchorState anchorState;
}
