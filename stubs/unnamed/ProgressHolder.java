// Stand-in for the state holder that the library copy ProgressAdapter reads (origin unknown).
package unnamed;

public final class ProgressHolder {
    public ProgressState state;
}
