// Stand-in for the Compose set of layout nodes that LayoutPassTask records.
package unnamed;

import java.util.HashSet;

public final class NodeSet extends HashSet {
}
