// Stand-in for Guava's ComparisonChain under its minified name: a is start(), a/b/c compare ints,
// objects with a comparator and booleans (false first), e is result(). Hands on to the real chain.
package unnamed;

import com.google.common.collect.ComparisonChain;
import java.util.Comparator;

public final class w20 {
    public static final w20 a = new w20(ComparisonChain.start());

    public final ComparisonChain chain;

    public w20(ComparisonChain chain) {
        this.chain = chain;
    }

    public w20 a(int left, int right) {
        return new w20(chain.compare(left, right));
    }

    public w20 b(Object left, Object right, Comparator comparator) {
        return new w20(chain.compare(left, right, comparator));
    }

    public w20 c(boolean left, boolean right) {
        return new w20(chain.compareFalseFirst(left, right));
    }

    public int e() {
        return chain.result();
    }
}
