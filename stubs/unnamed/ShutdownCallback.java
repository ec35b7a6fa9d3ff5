// Stand-in for the Recomposer copy's completion handler that finishes shutdown.
package unnamed;

public final class ShutdownCallback {
    public final RecomposerCore recomposer;
    public final Throwable cause;
    public final byte kind;

    public ShutdownCallback(RecomposerCore recomposer, Throwable cause, byte kind) {
        this.recomposer = recomposer;
        this.cause = cause;
        this.kind = kind;
    }
}
