// Stand-in for the always-empty iterator that the library copy TrackingIterable hands out.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TrackingIterator implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
