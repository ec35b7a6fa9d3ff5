/*
 * Indexes media chunks by parallel arrays of sizes, byte offsets, start times and durations, and
 * maps a time in microseconds to the chunk start points around it. The constructor derives the
 * total duration once. e(j) searches timesUs, so that array must be sorted ascending, and every
 * array must have sizes.length entries indexed alike.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.common.util.Util;

public final class ChunkIndex implements rk3 {
    /**
     * The number of chunks.
     */
    public final int length;
    public final long[] durationsUs;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] timesUs;
    public final long totalDurationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        // The total is the last chunk's start plus its duration: starts [0, 2000000] with
        // durations [2000000, 3000000] give 5000000. With no chunks it is 0.
        if (length > 0) {
            int i = length - 1;
            this.totalDurationUs = durationsUs[i] + timesUs[i];
        } else {
            this.totalDurationUs = 0;
        }
    }

    @Override
    public final boolean c() {
        return true;
    }

    /**
     * Returns the chunk start at or before the given time, paired with the next chunk start
     * when the time lies past it and a next chunk exists.
     */
    @Override
    public final qk3 e(long j) {
        long[] times = this.timesUs;
        // With both flags true, binarySearchFloor returns the last index whose time is at or below
        // j, and index 0 when j precedes every start.
        int index = Util.binarySearchFloor(times, j, true, true);
        long time = times[index];
        long[] offsets = this.offsets;
        TimePosition point = new TimePosition(time, offsets[index]);
        // With starts [0, 2000000, 4000000], j = 3000000 lands on index 1 and is paired with index
        // 2; j = 4000000 matches index 2 exactly, so that point is returned twice.
        if (time < j && index != this.length - 1) {
            int next = index + 1;
            TimePosition nextPoint = new TimePosition(times[next], offsets[next]);
            return new qk3(point, nextPoint);
        }
        return new qk3(point, point);
    }

    /**
     * @return The duration in microseconds.
     */
    @Override
    public final long g() {
        return this.totalDurationUs;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets="
                + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs="
                + Arrays.toString(this.durationsUs) + ")";
    }
}
