// Stand-in for the nullable state that the library copy ProgressAdapter reads (origin unknown).
package unnamed;

public final class ProgressState {
    public ProgressData data;
}
