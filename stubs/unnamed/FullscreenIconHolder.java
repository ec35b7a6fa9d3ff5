// Stand-in for Compose ui-graphics' DefaultDensity (density 1, font scale 1); s is Room's DBUtil.performBlocking
// (runs the block on the database); arrowBack caches the ArrowBack icon vector.
package unnamed;

public final class FullscreenIconHolder {
    public static final AbstractAppendable DEFAULT_DENSITY = new AbstractAppendable(1f, 1f);
    public static androidx.compose.ui.graphics.vector.ImageVector arrowBack;

    public static Object s(zc3 database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return block.invoke(database);
    }
}
