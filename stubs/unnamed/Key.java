// Stand-in for a ComposeUiNode property setter (a Function2 of node and value) under a readable name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Key extends Function2 {
}
