// Stand-in for an R8-merged lambda class under its minified name (kind 25: TaskLauncher's WorkTag insert
// block, run by WorkManager's own DAO at run time). Its bodies belong to the library copies; none is
// carried here.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class c03 implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public c03(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        throw new UnsupportedOperationException("c03 kind " + kind + " belongs to a library copy");
    }
}
