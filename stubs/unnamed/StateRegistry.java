// Stand-in for Compose saveable's SaveableStateRegistry copy.
package unnamed;

public class StateRegistry {
}
