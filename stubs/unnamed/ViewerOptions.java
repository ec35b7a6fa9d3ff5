// Stand-in for Compose ui's PopupProperties.
package unnamed;

public class ViewerOptions {
}
