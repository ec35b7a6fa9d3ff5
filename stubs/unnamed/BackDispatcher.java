// Stand-in for androidx.activity's OnBackPressedDispatcher copy: register adds a callback.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BackDispatcher {
    public final List callbacks = new ArrayList();

    public static void register(BackDispatcher dispatcher, Object callback) {
        dispatcher.callbacks.add(callback);
    }
}
