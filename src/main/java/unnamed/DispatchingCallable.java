package unnamed;

/** The app's no-argument lambdas, selected by kind: 23 is the wall clock in milliseconds (HttpFeedCache). */
public final class DispatchingCallable implements Callable {
    private final byte kind;

    public DispatchingCallable(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 23:
                return System.currentTimeMillis();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
