/*
 * Session command whose payload type depends on how it is used: sendTo reads it as a SessionHolder
 * and forwards its token with a start position, while execute reads it as a Bundle, parses one
 * media item from it and sets it as the session's whole item list.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.common.collect.ImmutableList;

public final class SessionTask implements ControllerTask, SessionCommand {
	public final Object payload;
	public final long startPosition;

	public SessionTask(Object payload, long startPosition) {
		this.payload = payload;
		this.startPosition = startPosition;
	}

	@Override
	public void sendTo(ControllerBinder binder, int sequence) throws RemoteException {
		SessionHolder holder = (SessionHolder)this.payload;
		long startPosition = this.startPosition;
		// The sequence number and start position go to the binder together with the holder's
		// token.
		binder.send(holder.token, sequence, startPosition);
	}

	@Override
	public Object execute(SessionImpl session, ControllerInfo controller, int sequence) {
		Bundle bundle = (Bundle)this.payload;
		MediaItemData item;
		try {
			// The bundle is parsed against the controller's interface version.
			item = MediaItemData.fromBundle(controller.interfaceVersion, bundle);
		} catch(RuntimeException e) {
			SessionUtil.logWarning("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
			// A bundle that fails to parse produces a logged warning and a failed future rather
			// than a thrown exception.
			return SessionUtil.failedFuture(e);
		}

		// Replaces the items with a one-element list, starting at index 0 from startPosition.
		return session.setMediaItems(controller, ImmutableList.of(item), 0, this.startPosition);
	}
}
