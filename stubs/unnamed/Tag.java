// Stand-in for a library copy's scored, keyed tag (ConfigurableComparator kind 5).
package unnamed;

public interface Tag {
    float getScore();

    Comparable getKey();
}
