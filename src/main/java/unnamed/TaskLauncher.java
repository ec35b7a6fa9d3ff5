/*
 * launchAll pairs each name, in set order, with the key in an hp4 and calls FullscreenIconHolder.s
 * with the host, false, true and a c03 built from this launcher and that entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class TaskLauncher {

    public final zc3 host;

    public final rk0 taskFactory;

    public TaskLauncher(zc3 host) {
        this.host = host;
        this.taskFactory = new rk0((byte)6);
    }

    public final void launchAll(String key, LinkedHashSet names) {
        Iterator it = names.iterator();
        while (it.hasNext()) {
            hp4 entry = new hp4((String) it.next(), key);
            FullscreenIconHolder.s(this.host, false, true, new c03(this, entry, (byte)25));
        }
    }
}
