// Stand-in for Kotlin's SuspendLambda under its minified name, so Java classes can extend it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class o14 extends SuspendLambda {
    public o14(int arity, Continuation completion) {
        super(arity, completion);
    }
}
