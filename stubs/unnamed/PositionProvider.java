// Stand-in for Compose UI's PopupPositionProvider copy.
package unnamed;

public class PositionProvider {
}
