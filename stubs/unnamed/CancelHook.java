// Stand-in for kotlinx.coroutines' cancel handler copy that removes a waiter from its queue.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CancelHook {
    public final List queue = new ArrayList();
}
