// Stand-in for a Compose copy's item key.
package unnamed;

public class ItemKey {
}
