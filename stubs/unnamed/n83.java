// Stand-in for Compose's stringResource under a minified name: o(composer, id).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class n83 {
    public static String o(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
