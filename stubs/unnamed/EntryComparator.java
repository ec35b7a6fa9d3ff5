// Stand-in for the comparator Okio's zip index sorts entries with: by path.
package unnamed;

import java.util.Comparator;

public final class EntryComparator implements Comparator<ZipItem> {
    public EntryComparator(byte kind) {
    }

    @Override
    public int compare(ZipItem first, ZipItem second) {
        return first.path.path.compareTo(second.path.path);
    }
}
