// Stand-in for the HLS content-steering state that a library copy reads: the chosen pathway and a throughput estimate.
package unnamed;

public final class PathwaySelection {
    public boolean selected;
    public String pathwayId;
    public Estimator throughputEstimator;

    public interface Estimator {
        long estimate();
    }
}
