// Stand-in for Compose's call of a one-argument composable slot: hands the argument, the Composer and the
// changed flags to a lambda that Java code built. Kotlin can't cast such a ComposableLambda to a
// one-argument composable type, since its function-arity check counts it as a Function2.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSlots {
    public static void invoke(Object content, Object argument, Composer composer, int changed) {
        ((Function3) content).invoke(argument, composer, changed);
    }
}
