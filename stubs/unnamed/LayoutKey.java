// Stand-in for the key a Compose measurer measures under.
package unnamed;

public class LayoutKey {
}
