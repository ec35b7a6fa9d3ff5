// Stand-in for a semantics copy's adapter that runs a no-argument action.
package unnamed;

public final class ActionAdapter implements ActionType {
    public final Function0Type action;
    public final byte kind;

    public ActionAdapter(Function0Type action, byte kind) {
        this.action = action;
        this.kind = kind;
    }
}
