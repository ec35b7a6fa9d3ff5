/*
 * Stores a value for later use and notifies listeners. When run, it opens a transaction on the
 * connection engine's store and puts a ValueHolder with the expected object and timestamp under
 * key 26. If that same object is the engine's active key, listeners on key 26 also get a
 * SwitchAction.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final Delivery owner;
    public final Object expected;
    public final long timestamp;

    public DeferredRunnable(Delivery delivery, Object obj, long j) {
        this.owner = delivery;
        this.expected = obj;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        Object obj = this.expected;
        Connection connection = this.owner.connection;
        long j = this.timestamp;
        String str = TimeUtil.tag;
        Engine engine = connection.engine;
        Store store = engine.store;
        Transaction transaction = store.beginTransaction();
        store.put(transaction, 26, new ValueHolder(transaction, obj, j));
        // Identity comparison: an equal but distinct object does not trigger the dispatch.
        if (engine.activeKey == obj) {
            engine.listeners.dispatch(26, new SwitchAction((byte) 8));
        }
    }
}
