// Stand-in for Compose ui's VectorGroup child iterator: walks the group's children.
package unnamed;

import java.util.Iterator;

public final class TextStyleIterator implements Iterator {
    private final Iterator children;

    public TextStyleIterator(TextStyleSpec group) {
        this.children = group.spans.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }
}
