// Stand-in for a library copy's scored, keyed tag (ConfigurableComparator kind 5), also ordered by
// its layout's placement depth and then its order (ComparatorByKind kind 16).
package unnamed;

public abstract class Tag {
    public Layout layout;

    public abstract float getScore();

    public abstract Comparable getKey();

    public abstract int order();

    public static class Layout {
        public Placement placement;
    }

    public static class Placement {
        public float depth;
    }
}
