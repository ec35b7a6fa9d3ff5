// Stand-in for Coil's ::ConnectivityChecker reference (context -> connectivity checker).
package unnamed;

import android.content.Context;
import coil3.network.ConnectivityCheckerKt;

public final class ContextSupplier implements Function1Type {
    public static final ContextSupplier INSTANCE = new ContextSupplier();

    @Override
    public Object invoke(Object context) {
        return ConnectivityCheckerKt.ConnectivityChecker((Context) context);
    }
}
