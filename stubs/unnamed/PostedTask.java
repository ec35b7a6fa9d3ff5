// Stand-in for Media3's posted runnables under a readable name: kind 12 runs a player task with a
// value; kind 17 is Util.postOrRunWithCompletion's body (run, then complete the future with the
// value unless it was cancelled; a failure completes it exceptionally).
package unnamed;

public final class PostedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public PostedTask(Dispatcher session, Reply task, Response value, byte kind) {
        this((Object) session, task, value, kind);
    }

    public PostedTask(SettableFuture future, Chain task, IntHolder value, byte kind) {
        this((Object) future, task, value, kind);
    }

    private PostedTask(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((Reply) second).run((Dispatcher) first, (Response) third);
            return;
        }
        SettableFuture future = (SettableFuture) first;
        if (future.isCancelled()) {
            return;
        }
        try {
            ((Runnable) second).run();
            future.set(third);
        } catch (Throwable failure) {
            future.setException(failure);
        }
    }
}
