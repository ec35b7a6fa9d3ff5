// Stand-in for Guava's UnmodifiableListIterator under another name; the one instance used iterates nothing.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ItemIterator implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
