// Stand-in for a Compose graphics-layer block copy, passed on unread.
package unnamed;

public class GraphicsBlock {
}
