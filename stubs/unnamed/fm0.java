// Stand-in for kotlinx.coroutines' Dispatchers under its minified name: a is Default.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class fm0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
