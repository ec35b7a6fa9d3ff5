package unnamed;

import java.util.Map;

public interface LayoutFactory extends DensityScope {
	/**
	 * Shorthand for createBridge with a null rulers callback.
	 */
	default LayoutResult requestDefault(int width, int height, Map alignmentLines, Callback block) {
		return createBridge(width, height, alignmentLines, null, block);
	}

	LayoutResult createBridge(int width, int height, Map alignmentLines, Callback rulers, Callback block);
}
