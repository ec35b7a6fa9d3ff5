/*
 * Composable slot for the scan dialog's confirm button. It holds the label, the context, the scan
 * and the action callback, and when invoked it renders ScanDialog.ScanConfirmButton with them. It
 * passes 0 as the changed flags, whatever the caller supplies.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// The scan dialog's confirm slot: the action button, which starts the scan's matching intent.
public final class ConfirmButtonLambda implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final Context context;
    private final BarcodeHolder barcode;
    private final Function0 onAction;

    public ConfirmButtonLambda(String label, Context context, BarcodeHolder barcode, Function0 onAction, byte kind) {
        this.label = label;
        this.context = context;
        this.barcode = barcode;
        this.onAction = onAction;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ScanDialog.ScanConfirmButton(label, context, barcode, onAction, composer, 0);
        return Unit.INSTANCE;
    }
}
