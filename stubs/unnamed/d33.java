// Stand-in for Kotlin and kotlinx.coroutines helpers under a minified name: s is systemProp(name, default,
// min, max), u is Result's throwOnFailure; failure makes a failed Result's stored value (createFailure).
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class d33 {
    public static long s(String name, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue);
    }

    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static String r(String url) {
        return PlaylistParser.makeId(url);
    }
}
