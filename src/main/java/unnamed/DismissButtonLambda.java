/*
 * Compose slot body for the scan dialog's dismiss area: each call draws ScanDialog's dismiss
 * button, wired to the action given at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// The scan dialog's dismiss slot: a Close button.
public final class DismissButtonLambda implements Function2<Composer, Integer, Unit> {
    private final Function0 onAction;

    public DismissButtonLambda(Function0 onAction, byte kind) {
        this.onAction = onAction;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The caller's changed flags are not passed on; 0 is passed instead.
        ScanDialog.ScanDismissButton(onAction, composer, 0);
        return Unit.INSTANCE;
    }
}
