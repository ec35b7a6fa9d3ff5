// Stand-in for Compose ui's Density as the popup copy hands it on.
package unnamed;

public interface DensityInfo {
}
