// Stand-in for Media3's AnalyticsListener.EventTime under its minified name.
package unnamed;

public final class u5 {
}
