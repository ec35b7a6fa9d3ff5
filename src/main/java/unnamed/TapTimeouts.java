/*
 * Holds default flags and the platform's tap timeout, read once when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TapTimeouts {
	public static final int DEFAULT_FLAGS;
	public static final long TAP_TIMEOUT;

	static {
		DEFAULT_FLAGS = 0;
		// The platform value is in milliseconds and is widened to long.
		TAP_TIMEOUT = (long)ViewConfiguration.getTapTimeout();
	}
}
