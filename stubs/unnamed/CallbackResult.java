// Stand-in for the result type that the library copy ResultCallback receives (origin unknown).
package unnamed;

public interface CallbackResult {
}
