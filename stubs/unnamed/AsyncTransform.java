// Stand-in for Guava's AsyncFunction under a readable name.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
