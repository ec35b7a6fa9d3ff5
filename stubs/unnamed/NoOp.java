// Stand-in for AndroidX's DirectExecutor under a readable name: Guava's direct executor.
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class NoOp {
    public static final Executor INSTANCE = MoreExecutors.directExecutor();
}
