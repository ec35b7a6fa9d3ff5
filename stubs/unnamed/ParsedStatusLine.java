// Stand-in for OkHttp's StatusLine in the copy that parses it: protocol, code and message.
package unnamed;

public final class ParsedStatusLine {
    public final HttpProtocol protocol;
    public final int code;
    public final String message;

    public ParsedStatusLine(HttpProtocol protocol, int code, String message, byte kind) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }
}
