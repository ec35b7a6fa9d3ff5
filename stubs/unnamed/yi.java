// Stand-in for Coil compose's AsyncImagePainter.DefaultTransform under a minified name: E.
package unnamed;

import coil3.compose.AsyncImagePainter;
import kotlin.jvm.functions.Function1;

public final class yi {
    public static final Function1 E = AsyncImagePainter.Companion.getDefaultTransform();
}
