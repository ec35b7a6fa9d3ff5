// Stand-in for the request controller that the library copy ActionRunner drives (origin unclear).
package unnamed;

public abstract class Controller {
    public OutgoingRequest pendingRequest;
    public int requestId;
    public Controller next;

    public abstract void sendRequest(OutgoingRequest request, int requestId);

    public abstract void close();
}
