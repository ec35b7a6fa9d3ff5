// Stand-in for Compose animation's VectorizedAnimationSpec under its minified name.
package unnamed;

public interface lh4 {
}
