// Stand-in for Media3's AnalyticsListener.EventTime under another name.
package unnamed;

public class Transaction extends EventTimeInfo {
}
