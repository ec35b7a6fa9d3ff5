// Stand-in for Compose UI's semantics modifier under a readable name.
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class ModifierUtil {
    public static RememberedValue semantics(RememberedValue modifier, boolean mergeDescendants, Callback properties) {
        return RememberedValue.of(SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
