// Stand-in for Compose ui's PointerIcon.
package unnamed;

public class HoverIcon {
}
