// Stand-in for Compose foundation's MutableInteractionSource under a readable name.
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public interface InteractionHolder extends MutableInteractionSource {
}
