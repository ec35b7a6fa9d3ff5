// Stand-in for kotlinx.coroutines' Dispatchers under a minified name: m is IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ah0 {
    public static final CoroutineDispatcher m = Dispatchers.getIO();
}
