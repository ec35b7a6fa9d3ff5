// Stand-in for androidx.collection's MutableObjectIntMap as a read-observer copy records reads.
package unnamed;

import java.util.HashMap;

public class ReadSet extends HashMap {
}
