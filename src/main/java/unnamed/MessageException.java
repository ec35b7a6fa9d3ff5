/*
 * An exception that only adds a constructor taking a message.
 */
package unnamed;

public final class MessageException extends BaseException {

    public MessageException(String message) {
        super(message);
    }

}
