package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Result of the scan dialog's save launcher: writes the pending contact text to the document the user
// created, then clears it. A cancelled pick (null) writes nothing.
public final class ContextLauncherCallback implements Function1 {
    private final Context context;
    private final MutableState pending;

    public ContextLauncherCallback(Context context, MutableState pending, byte kind) {
        this.context = context;
        this.pending = pending;
    }

    @Override
    public Object invoke(Object result) {
        Object text = pending.getValue();
        pending.setValue(null);
        if (result != null && text != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream((Uri) result)) {
                out.write(text.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
