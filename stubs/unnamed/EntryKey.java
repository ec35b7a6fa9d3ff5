// Stand-in for a Compose copy's registry key.
package unnamed;

public class EntryKey {
}
