// Stand-in for the copy's default onSwiped callback (kind 19): it does nothing.
package unnamed;

import kotlin.Unit;

public final class IndexedFunction implements Initializer {
    public IndexedFunction(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
