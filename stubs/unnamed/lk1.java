// Stand-in for Kotlin's IntProgressionIterator (step 1) under its minified name; m is hasNext.
package unnamed;

public final class lk1 extends ek1 {
    public boolean m;
    private int next;
    private final int last;

    /**
     * Takes no step and always counts up by one, unlike IntProgressionIterator.
     */
    public lk1(int first, int last) {
        this.next = first;
        this.last = last;
        this.m = first <= last;
    }

    @Override
    public boolean hasNext() {
        return m;
    }

    @Override
    public int nextInt() {
        if (!m) {
            throw new java.util.NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            m = false;
        } else {
            next++;
        }
        return value;
    }
}
