/*
 * Pairs a given lifecycle source with a fresh item list, empty at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingQueue {
    public final LifecycleSource source;
    public final ArrayList items;

    public PendingQueue(final LifecycleSource source) {
        this.source = source;
        this.items = new ArrayList();
    }
}
