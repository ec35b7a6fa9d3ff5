/*
 * Each constructed instance adds itself to a static set that holds it strongly.
 */
package unnamed;

import java.util.HashSet;

public final class InstanceRegistry {
    public static final HashSet instances;

    static {
        instances = new HashSet();
    }

    public InstanceRegistry() {
        super();
        InstanceRegistry.instances.add(this);
    }
}
