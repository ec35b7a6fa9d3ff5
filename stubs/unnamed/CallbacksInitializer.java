// Stand-in for the lazy initializer (kind 8) that builds BackCallbackRegistry's callback state.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbacksInitializer implements Function0 {
    public final BackCallbackRegistry registry;
    public final byte kind;

    public CallbacksInitializer(BackCallbackRegistry registry, byte kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new StateHolder();
    }
}
