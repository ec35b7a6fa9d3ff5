// Stand-in for Media3's AnalyticsCollector under another name: an event time for the current period, and sending an event.
package unnamed;

public interface Store {
    Transaction beginTransaction();

    void put(Transaction eventTime, int eventFlag, Object event);
}
