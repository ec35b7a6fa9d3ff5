// Stand-in for Compose's rememberComposableLambda under a readable name (ComposableLambdas.remember).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LambdaUtils {
    public static ComposableLambda rememberLambda(int key, Object lambda, Composer composer) {
        return ComposableLambdas.remember(key, lambda, composer);
    }
}
