// Stand-in for Kotlin's AbstractList under its minified name: a is size.
package unnamed;

import java.util.AbstractList;

public abstract class p0 extends AbstractList {
    public p0(int unused) {
    }

    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
