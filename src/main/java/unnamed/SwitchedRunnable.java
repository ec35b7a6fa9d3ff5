/*
 * Runnable that runs one of three actions on its target, picked by kind: stop, refresh, or re-post
 * to the target's queue.
 */
package unnamed;

public final class SwitchedRunnable implements Runnable {
	public final byte kind;
	public final SwitchTarget target;

	public SwitchedRunnable(SwitchTarget target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		byte kind = this.kind;
		SwitchTarget target = this.target;
		switch(kind) {
		case 0:
			target.stopped = true;
			return;
		case 1:
			target.refresh();
			return;
		default:
			// Any kind other than 0 or 1 re-posts the target unless it has been released.
			if(!target.released) {
				DispatchQueue queue = target.queue;
				queue.getClass();
				queue.post(target);
			}

			return;
		}
	}
}
