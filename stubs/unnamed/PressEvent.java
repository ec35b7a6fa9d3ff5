// Stand-in for Compose foundation's press interaction (PressInteraction) that a library copy emits.
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public class PressEvent implements Interaction {
}
