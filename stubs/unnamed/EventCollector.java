// Stand-in for a Compose copy's event list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventCollector {
    public final List events = new ArrayList();

    public void add(CollectedEvent event) {
        events.add(event);
    }
}
