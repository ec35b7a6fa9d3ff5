// Stand-in for Coil's SingleParameterLazy under a readable name: an initializer and the value it
// gave (UninitializedMarker.UNINITIALIZED until then), guarded by the object's lock.
package unnamed;

public final class SynchronizedLazy {
    public final byte kind;
    public final boolean flag;
    public Object initializer;
    public Object value;

    public SynchronizedLazy(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
