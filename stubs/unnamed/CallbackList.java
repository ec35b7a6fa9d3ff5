// Stand-in for androidx.activity's back-event input list: entries in the order they were added.
package unnamed;

import java.util.ArrayList;

public final class CallbackList {
    public final ArrayList entries = new ArrayList();

    public void add(CallbackEntry entry, int flag) {
        entries.add(entry);
    }
}
