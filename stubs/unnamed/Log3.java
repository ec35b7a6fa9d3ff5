// Stand-in for a minified multi-purpose lambda class of a library copy (EasingTokens builds one with
// mode 4); only the constructor is called.
package unnamed;

public final class Log3 {
    public final byte mode;

    public Log3(byte mode) {
        this.mode = mode;
    }
}
