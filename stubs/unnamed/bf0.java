// Stand-in for Media3's DefaultAnalyticsCollector under its minified name: builds an event time and sends an event.
package unnamed;

public interface bf0 {
    u5 a0();

    void b0(u5 eventTime, int eventFlag, ve0 event);
}
