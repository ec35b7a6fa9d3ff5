package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Numbers the items that reach the app through share and open-with intents. */
public final class ImportUtilCompat {
    public static final AtomicLong counter = new AtomicLong();

    private ImportUtilCompat() {
    }
}
