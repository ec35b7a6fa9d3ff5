/*
 * Stores the barcode, callback and change mask of one ActionButton call so Compose can replay that
 * call on restart; the kind byte is not kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Restart lambda of MiscUtil.ActionButton: recomposes the scan dialog with the same barcode and callback.
public final class ScopeBlock implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final BarcodeHolder barcode;
    private final Function0 onAction;

    public ScopeBlock(byte kind, int changed, BarcodeHolder barcode, Function0 onAction) {
        this.changed = changed;
        this.barcode = barcode;
        this.onAction = onAction;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the saved mask forces the replayed call before updateChangedFlags
        // adjusts the flags.
        MiscUtil.ActionButton(barcode, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
