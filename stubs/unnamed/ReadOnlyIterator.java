// Stand-in for Guava's UnmodifiableIterator as the library copy RepeatedElementIterator extends it.
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
}
