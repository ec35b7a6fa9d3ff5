// Stand-in for a library copy's shared listener list and its lock.
package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry {
    public static final Object LOCK = new Object();
    public static Iterable listeners = new ArrayList();
}
