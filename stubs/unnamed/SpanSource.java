// Stand-in for the marker interface the vector group copy (TextStyleSpec) implements.
package unnamed;

public interface SpanSource {
}
