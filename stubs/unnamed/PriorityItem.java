// Stand-in for a library copy's item with a priority (ComparatorByKind kind 4).
package unnamed;

public class PriorityItem {
    public int priority;
}
