// Stand-in for a library copy's text span: start and end offsets (ComparatorByKind kind 15).
package unnamed;

public class Span {
    public int start;
    public int end;
}
