// Stand-in for kotlinx.coroutines' main dispatcher holder under its minified name: a.p is Main.immediate.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class fy1 {
    public static final fy1 a = new fy1();
    public final MainCoroutineDispatcher p = Dispatchers.getMain().getImmediate();
}
