// Stand-in for Media3's LoadEventInfo id source (a shared AtomicLong) under another name.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LoadIds {
    public static final AtomicLong nextId = new AtomicLong();
}
