// Stand-in for Compose ui's PopupPositionProvider.
package unnamed;

public class ViewerSpec {
}
