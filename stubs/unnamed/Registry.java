// Stand-in for a Compose copy's registry map of entries by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Registry {
    public final Map entries = new HashMap();
}
