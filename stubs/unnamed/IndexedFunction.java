// Stand-in for the copy's default onSwiped callback (kind 19): it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function1 {
    public IndexedFunction(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
