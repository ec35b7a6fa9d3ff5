// Stand-in for androidx.lifecycle's LifecycleRegistry as a copied caller reads its current state (a field there).
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleRegistry extends Lifecycle {
    public Lifecycle.State currentState;
}
