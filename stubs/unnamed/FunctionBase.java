// Stand-in for Kotlin's Lambda base class under a readable name (arity in the constructor).
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
