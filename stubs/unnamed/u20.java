// Stand-in for Guava's ComparisonChain.ACTIVE.classify under a minified name: a chain that starts
// from an earlier comparison result.
package unnamed;

import com.google.common.collect.ComparisonChain;

public final class u20 {
    public static w20 f(int result) {
        return new w20(ComparisonChain.start().compare(result, 0));
    }
}
