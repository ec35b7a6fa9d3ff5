// Stand-in for the object SourceModifierElement carries into its node.
package unnamed;

public class ElementSource {
}
