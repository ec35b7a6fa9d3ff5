// Stand-in for a second interface TextLayoutState is declared with; it calls none of its members.
package unnamed;

public interface TextStateWriter {
}
