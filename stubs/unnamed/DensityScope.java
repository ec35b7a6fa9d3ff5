// Stand-in for Compose ui's Density as the library copies extend it.
package unnamed;

public interface DensityScope {
}
