// Stand-in for a Compose UI copy's posted runnable.
package unnamed;

public abstract class PendingRunnable implements Runnable {
}
