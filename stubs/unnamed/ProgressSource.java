// Stand-in for the progress interface that the library copy ProgressAdapter implements (origin unknown).
package unnamed;

public interface ProgressSource {
    float getProgress();
}
