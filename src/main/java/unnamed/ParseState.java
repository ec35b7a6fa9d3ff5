package unnamed;

/**
 * Holds a counter starting at zero and two flags starting false.
 */
public final class ParseState {
    public int count = 0;
    public boolean ready = false;
    public boolean finished = false;
}
