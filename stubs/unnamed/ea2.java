// Stand-in for Compose UI's ModifierNodeElement under its minified name: e is create and g is update.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public abstract class ea2 extends ModifierNodeElement {
    public abstract y92 e();

    public abstract void g(y92 node);

    @Override
    public final Modifier.Node create() {
        return e();
    }

    @Override
    public final void update(Modifier.Node node) {
        g((y92) node);
    }
}
