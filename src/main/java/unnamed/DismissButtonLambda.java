package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The scan dialog's dismiss slot: a Close button.
public final class DismissButtonLambda implements Function2<Composer, Integer, Unit> {
    private final Action onAction;

    public DismissButtonLambda(Action onAction, byte kind) {
        this.onAction = onAction;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ScanDialog.ScanDismissButton(onAction, composer, 0);
        return Unit.INSTANCE;
    }
}
