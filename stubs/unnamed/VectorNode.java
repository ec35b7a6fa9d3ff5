// Stand-in for Compose ui's VectorNode base as the vector group copy (VectorGroup) extends it.
package unnamed;

public abstract class VectorNode {
}
