// Stand-in for Kotlin's Function0 under a readable name: a no-argument callback (the dialog's dismiss).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
}
