// Stand-in for kotlinx.coroutines' internal helpers under a minified name: s is systemProp(name, default, min, max).
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class d33 {
    public static long s(String name, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue);
    }
}
