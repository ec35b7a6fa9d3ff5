// Stand-in for the receiver TypedFunction's one-argument constructor takes and ignores.
package unnamed;

public class ScopeOwner {
}
