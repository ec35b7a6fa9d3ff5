// Stand-in for a library copy's control-flow exception with a code (TypedFunction kind 23).
package unnamed;

public class InterruptSignal extends RuntimeException {
    public final int code;

    public InterruptSignal(int code) {
        this.code = code;
    }
}
