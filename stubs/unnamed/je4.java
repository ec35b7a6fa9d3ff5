// Stand-in for Kotlin helpers under a minified name: D is CoroutineContext.plus; w is the Add icon.
package unnamed;

import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.material.icons.Icons;

import kotlin.coroutines.CoroutineContext;

public final class je4 {
    public static CoroutineContext D(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }

    public static fg1 w() {
        return new fg1(AddKt.getAdd(Icons.Filled.INSTANCE));
    }
}
