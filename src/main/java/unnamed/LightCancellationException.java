package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exception that does not capture a stack trace.
 */
public final class LightCancellationException extends CancellationException
{
    public LightCancellationException(String message)
    {
        super(message);
    }

    /**
     * Leaves an empty stack trace, so creating and throwing this stays cheap.
     */
    @Override
    public final Throwable fillInStackTrace()
    {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
