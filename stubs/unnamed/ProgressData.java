// Stand-in for the number holder that the library copy ProgressAdapter reads (origin unknown).
package unnamed;

public final class ProgressData {
    public Number value;
}
