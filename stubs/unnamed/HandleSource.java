// Stand-in for the okio.Source that a FileHandle opens at an offset.
package unnamed;

public final class HandleSource {
    public final okio.Source source;

    public HandleSource(okio.Source source) {
        this.source = source;
    }
}
