// Stand-in for a library copy's listener event selected by kind (Media3's onRenderedFirstFrame for kind 8).
package unnamed;
import java.util.NoSuchElementException;

public final class SwitchAction {
    public final byte kind;

    public SwitchAction(byte kind) {
        this.kind = kind;
    }

    public static void reportUnreachable() {
        throw new NoSuchElementException();
    }
}
