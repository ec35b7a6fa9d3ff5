// Stand-in for androidx.collection's MutableObjectList as FactorySupplier uses it.
package unnamed;

import java.util.ArrayList;

public final class ObjectList extends ArrayList {
    public ObjectList(int capacity) {
        super(capacity);
    }
}
