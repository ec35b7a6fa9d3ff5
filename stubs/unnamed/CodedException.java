// Stand-in for Media3's DataSourceException (an IOException carrying a reason code) under another name.
package unnamed;

public class CodedException extends java.io.IOException {
    public final int reason;

    public CodedException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public CodedException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
