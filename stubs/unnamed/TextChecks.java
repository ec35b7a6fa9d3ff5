// Stand-in for Compose ui-text's precondition helpers: each throws with the given message.
package unnamed;

public final class TextChecks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
