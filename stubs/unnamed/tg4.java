// Stand-in for Compose's DrawScope.DefaultFilterQuality under a minified name: b is FilterQuality.Low (1),
// whose getter Java cannot call by its mangled name.
package unnamed;

public final class tg4 {
    public static final int b = 1;
}
