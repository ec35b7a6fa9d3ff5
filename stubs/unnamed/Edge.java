// Stand-in for Compose animation's EnterExitState under a readable name.
package unnamed;

public enum Edge {
    PreEnter,
    Visible,
    PostExit
}
