// Stand-in for the parser that Media3's ParsingLoadable is given, selected by kind.
package unnamed;

public final class RefreshInterval {
    public final byte kind;

    public RefreshInterval(byte kind) {
        this.kind = kind;
    }
}
