// Stand-in for Compose saveable's SaveableStateRegistry: canBeSaved.
package unnamed;

public interface SaveableRegistry {
    boolean canBeSaved(Object value);
}
