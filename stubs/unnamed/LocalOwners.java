// Stand-in for Compose foundation's WindowInsetsHolder as ScreenContent names it: cache is the holder's
// per-view map and current(composer).insets the insets the screen is padded by. No job shows ScreenContent;
// WindowInsetsHolder.Companion.current is the library's, so current throws.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

import java.util.WeakHashMap;

public final class LocalOwners {
    public static final WeakHashMap cache = new WeakHashMap();
    public final WindowInsets insets;

    public LocalOwners(WindowInsets insets) {
        this.insets = insets;
    }

    public static LocalOwners current(Composer composer) {
        throw new UnsupportedOperationException("Compose foundation's WindowInsetsHolder.current gives the window insets");
    }
}
