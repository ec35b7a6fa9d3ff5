// Stand-in for the suspend lambda that runBlocking runs in the copy (kind 12): it invokes the block.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendRunner implements Function2 {
    public final Function2 block;

    public SuspendRunner(Function2 block, Object continuation, byte kind) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(scope, continuation);
    }
}
