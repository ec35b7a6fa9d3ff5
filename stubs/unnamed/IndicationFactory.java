// Stand-in for Compose foundation's IndicationNodeFactory under a readable name.
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;

public interface IndicationFactory extends IndicationNodeFactory {
}
