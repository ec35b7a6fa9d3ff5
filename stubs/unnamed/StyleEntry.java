// Stand-in for Compose runtime's ComposableLambdaImpl under a readable name (as b40): it hands each call
// on to the real composable lambda instance.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class StyleEntry implements Function2 {
    public final ComposableLambda lambda;

    public StyleEntry(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }
}
