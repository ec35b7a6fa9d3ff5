// Stand-in for Compose UI's Modifier under a readable name (the code's modifier parameters).
package unnamed;

import androidx.compose.ui.Modifier;

public interface RememberedValue extends Modifier {
}
