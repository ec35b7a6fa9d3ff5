// Stand-in for a library copy's shared ordering function (ComparatorByKind kind 18), set by its user.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SortFunctions {
    public static Function2 ordering;
}
