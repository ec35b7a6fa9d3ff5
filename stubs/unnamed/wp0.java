// Stand-in for a Kotlin lambda class under a minified name (kind 5: hands an image state on to a listener).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class wp0 implements Function1 {
    public final Function1 listener;

    public wp0(Function1 listener, byte kind) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object state) {
        listener.invoke(state);
        return Unit.INSTANCE;
    }
}
