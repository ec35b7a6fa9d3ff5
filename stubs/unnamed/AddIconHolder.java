// Stand-in for Kotlin's compareValues (null-first comparison of two Comparables) under a minified holder's name.
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class AddIconHolder {
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
