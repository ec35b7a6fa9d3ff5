// Stand-in for Coil's ::ConnectivityChecker reference (context -> connectivity checker).
package unnamed;

import android.content.Context;
import coil3.network.ConnectivityCheckerKt;
import kotlin.jvm.functions.Function1;

public final class ContextSupplier implements Function1 {
    public static final ContextSupplier INSTANCE = new ContextSupplier();

    @Override
    public Object invoke(Object context) {
        return ConnectivityCheckerKt.ConnectivityChecker((Context) context);
    }
}
