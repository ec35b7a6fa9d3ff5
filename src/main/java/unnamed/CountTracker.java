/*
 * Accumulates a count and records in hasChanges whether any positive delta was added; zero or
 * negative deltas change only the count.
 */
package unnamed;

public final class CountTracker {
    public int count;
    public boolean hasChanges;
    public boolean hasPending;
    public int pendingCount;
    public Owner owner;

    public CountTracker(Owner owner) {
        this.owner = owner;
    }

    public final void addCount(int delta) {
        boolean positive = false;
        if (delta > 0) {
            positive = true;
        }
        // The OR keeps the flag set once true; this method never clears it.
        this.hasChanges |= positive;
        this.count += delta;
    }
}
