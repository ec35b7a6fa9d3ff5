// Stand-in for kotlinx.coroutines' state errors: illegalState throws IllegalStateException(prefix + state).
package unnamed;

public final class StateErrors {
    public static void illegalState(Object state, String prefix) {
        throw new IllegalStateException(prefix + state);
    }
}
