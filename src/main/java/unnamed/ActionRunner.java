/*
 * Runs one of two actions on the owning Controller, chosen by kind: kind 0 resends the
 * controller's pending request under its current request id, and any other kind closes the
 * controller's next controller when one is set. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements Function0Type {
    public final byte kind;
    public final Controller owner;

    public ActionRunner(Controller storage, byte role) {
        this.kind = role;
        this.owner = storage;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Controller controller = this.owner;
        switch (this.kind) {
            case 0:
                OutgoingRequest request = controller.pendingRequest;
                // Null check: a missing pending request throws here, before sendRequest is
                // reached.
                request.getClass();
                controller.sendRequest(request, controller.requestId);
                return unit;
            default:
                Controller controller2 = controller.next;
                if (controller2 != null) {
                    controller2.close();
                }
                return unit;
        }
    }
}
