// Stand-in for a Compose copy's registry entry.
package unnamed;

public class RegistryEntry {
}
