/*
 * Layout factory whose default request forwards to createBridge with no rulers.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface LayoutFactory extends DensityScope {
	default LayoutResult requestDefault(int width, int height, Map alignmentLines, Function1 block) {
		// Same as createBridge with the rulers argument set to null.
		return createBridge(width, height, alignmentLines, null, block);
	}

	LayoutResult createBridge(int width, int height, Map alignmentLines, Function1 rulers, Function1 block);
}
