// Stand-in for the Compose ui node that SourceModifierElement creates.
package unnamed;

public class SourceNode extends ModifierNode {
    public ElementSource source;
}
