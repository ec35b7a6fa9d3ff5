// Stand-in for Compose UI's Modifier.Node under its minified name.
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class y92 extends Modifier.Node {
}
