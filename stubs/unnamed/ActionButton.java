// Stand-in for Media3's CommandButton under a readable name: its session command.
package unnamed;

public class ActionButton {
    public SessionToken command;
}
