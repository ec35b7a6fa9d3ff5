// Stand-in for Guava's Multiset.Entry as the library copy RepeatedElementIterator reads it.
package unnamed;

public abstract class CountedEntry {
    public Object element;

    public abstract int count();
}
