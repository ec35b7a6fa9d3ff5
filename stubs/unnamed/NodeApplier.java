// Stand-in for Compose runtime's Applier.
package unnamed;

public interface NodeApplier {
}
