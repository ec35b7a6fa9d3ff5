// Stand-in for Compose foundation's outline (border/background) node copy: its path.
package unnamed;

public class OutlineNode {
    public OutlinePath path;
}
