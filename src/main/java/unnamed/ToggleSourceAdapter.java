/*
 * Adapts a one-argument call to one of two screen actions, with a coroutine scope, a state and a
 * settings store captured up front. Kind 0 treats the argument as a Station and calls
 * PlayerScreenKt.toggleFavorite. Kinds 1 and 2 treat it as a String and call
 * SystemBarsController.toggleTopSource. The constructor gives FunctionReferenceImpl a matching
 * name and signature for kinds 0, 1 and 2.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class ToggleSourceAdapter extends FunctionReferenceImpl implements Function1 {
    public final byte kind;
    public final CoroutineScope scope;
    public final State state;
    public final SettingsStore settings;

    public ToggleSourceAdapter(CoroutineScope coroutineScope, State flagState, SettingsStore settingsStore, byte b) {
        // Arity 1, owner FileTreeUtils.class, the reference name and its JVM signature string go
        // to FunctionReferenceImpl, chosen by the same kind value that invoke switches on.
        super(1, FileTreeUtils.class,
            b == 1 || b == 2
                ? "toggleTopSource"
                : "toggleFavorite",
            b == 1 || b == 2
                ? "ReaderScreen$toggleTopSource(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Lcom/example/data/SettingsStore;Ljava/lang/String;)V"
                : "PlayerScreen$toggleFavorite(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Lcom/example/data/SettingsStore;Lcom/example/data/Station;)V",
            0);
        this.kind = b;
        this.scope = coroutineScope;
        this.state = flagState;
        this.settings = settingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        byte curr = this.kind;
        Unit unitInstance = Unit.INSTANCE;
        SettingsStore settings = this.settings;
        State state = this.state;
        CoroutineScope coroutineScope = this.scope;
        switch (curr) {
            case 0: {
                Station station = (Station) obj;
                // A null argument throws here, before the action runs.
                station.getClass();

                PlayerScreenKt.toggleFavorite(coroutineScope, state, settings, station);
                return unitInstance;
            }
            case 1: {
                String str = (String) obj;
                str.getClass();

                SystemBarsController.toggleTopSource(coroutineScope, state, settings, str);
                return unitInstance;
            }
            // Same call as kind 1, so kinds 1 and 2 behave alike.
            default: {
                String str = (String) obj;
                str.getClass();

                SystemBarsController.toggleTopSource(coroutineScope, state, settings, str);
                return unitInstance;
            }
        }
    }
}
