// Stand-in for a library copy's multi-purpose callback (Media3's Loader.Callback here): an owner and a kind.
package unnamed;

public final class SwitchingCallback {
    public final Object owner;
    public final byte kind;

    public SwitchingCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
