// Stand-in for a library copy's named item (ComparatorByKind kind 14).
package unnamed;

public class NamedItem {
    public String name;
}
