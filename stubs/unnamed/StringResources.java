// Stand-in for Compose's stringResource under a readable name: get is the same call as n83.o.
package unnamed;

import androidx.compose.runtime.Composer;

public final class StringResources {
    public static String get(Composer composer, int id) {
        return n83.o(composer, id);
    }
}
