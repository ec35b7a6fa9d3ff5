package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The scan dialog's text slot: the details, and for a contact the button that saves it as a file.
public final class DetailsLambda implements Function2<Composer, Integer, Unit> {
    private final BarcodeHolder barcode;
    private final String details;
    private final Launcher launcher;
    private final MutableState pendingContact;

    public DetailsLambda(BarcodeHolder barcode, String details, Context context, Launcher launcher, MutableState pendingContact, byte kind) {
        this.barcode = barcode;
        this.details = details;
        this.launcher = launcher;
        this.pendingContact = pendingContact;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ScanDialog.ScanDetails(barcode, details, launcher, pendingContact, composer, 0);
        return Unit.INSTANCE;
    }
}
