// Stand-in for Compose animation's FiniteAnimationSpec under its minified name.
package unnamed;

public interface hz0 extends ne {
}
