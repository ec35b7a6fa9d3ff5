// Stand-in for Compose runtime's currentCompositeKeyHash under another readable name.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerHashes {
    public static int composerHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
