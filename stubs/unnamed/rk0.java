// Stand-in for Room's EntityInsertAdapter under its minified name (kind 6: WorkTag rows).
package unnamed;

public final class rk0 {
    public final byte kind;

    public rk0(byte kind) {
        this.kind = kind;
    }
}
