// Stand-in for Compose runtime's currentCompositeKeyHash under a readable name.
package unnamed;

import androidx.compose.runtime.Composer;

public final class CompositeKeys {
    public static int currentHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
