// Stand-in for Media3's MediaSessionImpl.callWithControllerForCurrentRequestSet runnable under a
// readable name: runs the task for the request on the session.
package unnamed;

public final class Chain implements Runnable {
    public final Dispatcher session;
    public final Request request;
    public final Runnable task;

    public Chain(Dispatcher session, Request request, Runnable task) {
        this.session = session;
        this.request = request;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
