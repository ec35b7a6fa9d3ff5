// Stand-in for Compose foundation's offset (lambda) node copy.
package unnamed;

public class OffsetNode {
    public Initializer offsetProvider;
    public boolean rtlAware;
}
