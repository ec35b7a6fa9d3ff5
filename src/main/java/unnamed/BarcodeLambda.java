/*
 * Composable slot for the scan dialog's title: invoking it renders ScanDialog.ScanTitle for the
 * held scan, passing 0 as the changed flags whatever the caller supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The scan dialog's title slot: the scan's summary.
public final class BarcodeLambda implements Function2<Composer, Integer, Unit> {
    private final BarcodeHolder barcode;

    public BarcodeLambda(BarcodeHolder barcode, byte kind) {
        this.barcode = barcode;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ScanDialog.ScanTitle(barcode, composer, 0);
        return Unit.INSTANCE;
    }
}
