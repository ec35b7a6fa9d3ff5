// Stand-in for the entry TypedFunction kind 23 receives before it throws.
package unnamed;

public class ScopeEntry {
}
