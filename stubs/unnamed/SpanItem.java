// Stand-in for a library copy's span item, a Span (ComparatorByKind kind 15).
package unnamed;

public class SpanItem extends Span {
}
