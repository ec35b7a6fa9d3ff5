// Stand-in for kotlinx.coroutines' JobSupport as the library copy RootNode extends it: the parent handle.
package unnamed;

public abstract class JobCore {
    public static final long PARENT_HANDLE_OFFSET;

    static {
        try {
            PARENT_HANDLE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(JobCore.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object parentHandle;

    /**
     * Ignores active, which JobSupport uses to choose an active or new initial state.
     */
    public JobCore(boolean active) {
    }

    public final void initParentJob(FlowScope parent) {
        if (parent != null) {
            this.parentHandle = parent.attachChild(this);
        }
    }

    public boolean handlesException() {
        return true;
    }

    public boolean onCancelComplete() {
        return false;
    }
}
