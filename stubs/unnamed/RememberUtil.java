// Stand-in for Compose UI's modifier materializing under a readable name; c is the app composable that
// ConversationAction restarts.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;

public final class RememberUtil {
    public static RememberedValue materialize(Composer composer, RememberedValue modifier) {
        return RememberedValue.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    // Kotlin's addSuppressed (kotlin.ExceptionsKt) under this name.
    public static void addSuppressed(Throwable thrown, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(thrown, suppressed);
    }

    // Compose foundation's BoxScope.align on an empty modifier.
    public static RememberedValue alignWith(androidx.compose.ui.Alignment alignment) {
        return RememberedValue.of(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, alignment));
    }

    // Compose UI's materializeModifier under the copy's second name.
    public static RememberedValue resolve(Composer composer, RememberedValue modifier) {
        return materialize(composer, modifier);
    }

    // The app composable that ConversationAction restarts; no screen of the app composes it.
    public static void c(jh scope, OfflineArticleStore store, boolean flag, Function1 handler, RememberedValue modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("no screen composes RememberUtil.c");
    }
}
