// Stand-in for Compose runtime's Anchor (a slot table position).
package unnamed;

public class SlotAnchor {
}
