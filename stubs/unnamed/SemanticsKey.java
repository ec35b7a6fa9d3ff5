// Stand-in for Compose UI's SemanticsPropertyKey under a readable name; it holds the real key with
// the default merge policy (the parent's value, else the child's).
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticsKey {
    public final SemanticsPropertyKey key;

    public SemanticsKey(String name) {
        this.key = new SemanticsPropertyKey(name, (parent, child) -> parent != null ? parent : child);
    }
}
