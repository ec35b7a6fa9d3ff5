// Stand-in for Compose UI's SemanticsConfiguration copy: set stores a value under a key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsConfig {
    public final Map values = new LinkedHashMap();

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
