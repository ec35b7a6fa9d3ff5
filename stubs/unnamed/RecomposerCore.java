// Stand-in for Compose runtime's Recomposer copy: the members its effect-job completion handler touches.
package unnamed;

public class RecomposerCore {
    public final Object stateLock = new Object();
    public JobHandle runnerJob;
    public PhaseFlow stateFlow;
    public Object pendingContinuation;
    public Throwable closeCause;
}
