// Stand-in for a lazy layout copy's index-to-item lookup.
package unnamed;

public interface IndexLookup {
    Object lookup(int index);
}
