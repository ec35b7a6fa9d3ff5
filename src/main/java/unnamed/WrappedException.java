/*
 * Subclasses CodedException and passes a cause, an optional message and an int straight to it.
 */
package unnamed;

public final class WrappedException extends CodedException {
    public WrappedException(Exception exception, int i) {
        super(exception, i);
    }

    public WrappedException(String str, Exception exception, int i) {
        super(str, exception, i);
    }
}
