// Stand-in for a Media3 session task's immediate result under a readable name.
package unnamed;

public final class ImmediateResult {
    public static final ImmediateResult DONE = new ImmediateResult();
}
