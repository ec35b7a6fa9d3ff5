// Stand-in for a Media3 MediaSessionStub runnable (kind 6): runs the media-item task with the items.
package unnamed;

import java.util.List;

public final class Loader implements Runnable {
    public final Dispatcher session;
    public final Tracks task;
    public final Request request;
    public final List items;
    public final byte kind;

    public Loader(Dispatcher session, Tracks task, Request request, List items, byte kind) {
        this.session = session;
        this.task = task;
        this.request = request;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run(session, items);
    }
}
