// Stand-in for Compose foundation's offset (lambda) node copy.
package unnamed;

import kotlin.jvm.functions.Function1;

public class OffsetNode {
    public Function1 offsetProvider;
    public boolean rtlAware;
}
