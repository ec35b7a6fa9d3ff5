package unnamed;

import java.io.File;
import java.util.Comparator;

/** The app's comparators, selected by kind: 11 orders cache files oldest first (HttpFeedCache trim). */
public final class DispatchingComparator implements Comparator<Object> {
    private final byte kind;

    public DispatchingComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 11:
                return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
