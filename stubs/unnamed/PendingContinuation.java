// Stand-in for a suspended continuation a copy resumes.
package unnamed;

public interface PendingContinuation {
    void resumeWith(Object result);
}
