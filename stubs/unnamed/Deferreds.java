// Stand-in for kotlinx.coroutines' CompletableDeferred() factory under another name.
package unnamed;

public final class Deferreds {
    public static CompletableResult create() {
        return new CompletableResult();
    }
}
