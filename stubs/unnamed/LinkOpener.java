// Stand-in for Kotlin's Function1 under a readable name: opens a link (String) outside the app.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LinkOpener extends Function1 {
}
