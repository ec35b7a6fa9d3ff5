// Stand-in for the RSS parser library's parsing exception: wraps the XML error that stopped parsing.
package unnamed;

public final class FeedParseException extends RuntimeException {
    public FeedParseException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
