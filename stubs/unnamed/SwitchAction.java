// Stand-in for the NoSuchElementException that Kotlin's maxWith throws on an empty collection.
package unnamed;

import java.util.NoSuchElementException;

public final class SwitchAction {
    public static void reportUnreachable() {
        throw new NoSuchElementException();
    }
}
