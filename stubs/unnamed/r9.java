// Stand-in for a minified multi-purpose lambda class of a Compose copy (ScreenFragment builds its pointer
// handler with mode 6); only the constructor is called.
package unnamed;

public final class r9 {
    public final Object owner;
    public final byte mode;

    public r9(Object owner, byte mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
