// Stand-in for androidx.collection's MutableScatterSet as a copy fills it.
package unnamed;

import java.util.HashSet;

public class WatchSet extends HashSet {
}
