// Stand-in for the view metrics TypedFunction kind 2 hands on.
package unnamed;

public class ViewMetrics {
}
