// Stand-in for Kotlin's Result helpers under a minified name, for Kotlin callers (the stdlib's are internal):
// u is throwOnFailure; failure makes a failed Result's stored value (createFailure).
package unnamed;

import kotlin.ResultKt;

public final class d33 {
    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
