// Stand-in for a semantics copy's block value.
package unnamed;

public class SemanticsBlock {
    public Object value;
}
