// Stand-in for Compose ui's VectorNode base as the vector group copy (TextStyleSpec) extends it.
package unnamed;

public abstract class TextStyleBase {
}
