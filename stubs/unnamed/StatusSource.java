// Stand-in for a library copy's value with an active flag (TypedFunction kind 10).
package unnamed;

public interface StatusSource {
    boolean isActive();
}
