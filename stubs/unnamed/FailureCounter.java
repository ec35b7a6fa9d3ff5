// Stand-in for a stream source's failure counter: current gives the count so far.
package unnamed;

public interface FailureCounter {
    Object current();
}
