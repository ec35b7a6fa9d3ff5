// Stand-in for Kotlin's Function0 (a function of no arguments) under the copy's name; call invokes it.
package unnamed;

public interface Callable {
    Object call();
}
