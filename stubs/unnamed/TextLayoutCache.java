// Stand-in for Compose ui-text's thread-local text layout scratch holder.
package unnamed;

public final class TextLayoutCache {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
