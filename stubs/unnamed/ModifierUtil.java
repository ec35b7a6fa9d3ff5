// Stand-in for Compose UI's semantics modifier under a readable name.
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class ModifierUtil {
    public static RememberedValue semantics(RememberedValue modifier, boolean mergeDescendants, Function1 properties) {
        return RememberedValue.of(SemanticsModifierKt.semantics(modifier, mergeDescendants, properties));
    }
}
