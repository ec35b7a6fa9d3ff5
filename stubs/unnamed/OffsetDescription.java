// Stand-in for the description an offset info carries (TypedFunction kind 2).
package unnamed;

public class OffsetDescription {
}
