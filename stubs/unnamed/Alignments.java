// Stand-in for Compose ui's Alignment constants under a readable name: center is Alignment.Center.
package unnamed;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment center = Alignment.Companion.getCenter();
}
