// Stand-in for Kotlin's AbstractMutableSet under its minified name: a is size.
package unnamed;

import java.util.AbstractSet;

public abstract class i1 extends AbstractSet {
    public i1(int unused) {
    }

    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
