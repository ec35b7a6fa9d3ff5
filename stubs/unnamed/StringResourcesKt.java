// Stand-in for Compose's stringResource under its file class name: o is the same call as n83.o.
package unnamed;

import androidx.compose.runtime.Composer;

public final class StringResourcesKt {
    public static String o(Composer composer, int id) {
        return n83.o(composer, id);
    }
}
