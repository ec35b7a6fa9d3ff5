/*
 * Pointer change record with a fixed pressed flag and sample, plus a mutable position and consumed
 * flag.
 */
package unnamed;

public final class PointerChange {
	public final boolean pressed;
	public final PointerSample change;
	public long position;
	public boolean consumed;

	public PointerChange(int pressed, PointerSample change) {
		// Any nonzero int counts as pressed.
		this.pressed = pressed != 0;
		this.change = change;
	}

	/**
	 * Marks the change as consumed; nothing here clears the flag again.
	 */
	public void consume() {
		this.consumed = true;
	}
}
