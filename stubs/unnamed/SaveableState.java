// Stand-in for Compose's rememberSaveable under a readable name: with the auto saver, with a saver for the
// value, and with a saver for the value held in a MutableState.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public final class SaveableState {
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
    }

    public static Object rememberSaveableObject(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, (Function0<Object>) init, composer, changed);
    }

    public static MutableState rememberSaveableState(Object[] inputs, Saver stateSaver, Function0 init, Composer composer) {
        return SaveableStates.rememberSaveableState(inputs, stateSaver, init, composer, 0);
    }
}
