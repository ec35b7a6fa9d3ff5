// Stand-in for a Compose copy's item collector.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Collector {
    public final List items = new ArrayList();
}
