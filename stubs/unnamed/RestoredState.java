// Stand-in for Compose saveable's restored-state holder copy: registry, restored values, saver and keys.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RestoredState {
    public final StateRegistry registry;
    public final Map values;
    public final StateSaver saver;
    public final List keys = new ArrayList();

    public RestoredState(StateRegistry registry, Map values, StateSaver saver) {
        this.registry = registry;
        this.values = values;
        this.saver = saver;
    }
}
