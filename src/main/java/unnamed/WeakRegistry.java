/*
 * A singleton holding a static WeakHashMap, whose entries drop once their keys are no longer
 * strongly reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRegistry {

    public static final WeakRegistry INSTANCE = new WeakRegistry();
    public static final WeakHashMap entries = new WeakHashMap();

}
