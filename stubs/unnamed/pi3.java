// Stand-in for a Compose UI node step that a layout applies to its node on every composition (kind 26);
// the library in use has no such step, so applying it changes nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class pi3 implements Function2 {
    public pi3(byte kind) {
    }

    @Override
    public Object invoke(Object node, Object value) {
        return Unit.INSTANCE;
    }
}
