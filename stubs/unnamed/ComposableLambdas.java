// Stand-in for Compose's rememberComposableLambda under a readable name: remember(key, lambda, composer).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static ComposableLambda remember(int key, Object lambda, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, lambda, composer, 54);
    }
}
