// Stand-in for Compose animation's AnimationVector under a readable name.
package unnamed;

public interface Value {
}
