/*
 * A selection whose update method b does nothing, whose d and o return 0 and whose r returns null.
 * The constructor passes its arguments straight to lo.
 */
package unnamed;

import java.util.List;

public final class FixedTrackSelection extends lo {
    @Override
    public final void b(long positionUs, long bufferedDurationUs, long availableDurationUs, List queue, x02[] mediaChunkIterators) {
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final int o() {
        return 0;
    }

    @Override
    public final Object r() {
        return null;
    }

    public FixedTrackSelection(int i, lb4 group, int[] iArr) {
        super(i, group, iArr);
    }
}
