// Stand-in for Compose runtime's Updater.set under a readable name: the same step as the first
// commit's WebContentKt.updateIfChanged (the setter runs when inserting or when the value changed).
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Updaters {
    public static void set(Composer composer, Function2 setter, Object value) {
        WebContentKt.updateIfChanged(composer, setter, value);
    }
}
