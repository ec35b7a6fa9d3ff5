// Stand-in for a Compose state value a saver copy receives.
package unnamed;

public interface StateValue {
}
