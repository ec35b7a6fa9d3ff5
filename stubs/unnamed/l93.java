// Stand-in for kotlinx.coroutines' SupervisorJob() under its minified name.
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class l93 {
    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob(null);
    }
}
