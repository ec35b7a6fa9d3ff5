// Stand-in for Compose foundation's hover interaction (HoverInteraction) that a library copy emits.
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public class HoverEvent implements Interaction {
}
