// Stand-in for Compose saveable's registry holder copy: its parent registry.
package unnamed;

public class SaveableRegistryHolder {
    public SaveableRegistry parentRegistry;
}
