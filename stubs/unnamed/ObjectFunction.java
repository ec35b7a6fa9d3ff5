// Stand-in for Guava's Function under a readable name: apply maps one value to another.
package unnamed;

import com.google.common.base.Function;

public interface ObjectFunction extends Function<Object, Object> {
}
