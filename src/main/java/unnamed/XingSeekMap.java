/*
 * Maps between playback time and byte position using a table of positions scaled to 0-256, one
 * entry per percent of duration. a turns a position into a time and e turns a time into a seek
 * point, both interpolating between neighbouring entries with 256 as the end after entry 99.
 * Without a table, a gives 0 and e points just past the header.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class XingSeekMap implements vk3 {
    public final long dataSize;
    public final long[] seekTable;
    public final long dataStartPosition;
    public final int headerSize;
    public final int averageBitrate;
    public final long durationUs;
    public final long dataEndPosition;

    public XingSeekMap(long dataStartPosition, int headerSize, long durationUs, long dataSize, long[] seekTable) {
        this.dataStartPosition = dataStartPosition;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        // Computed by FileUploadIconHolder.p from the bytes after the header and the duration.
        this.averageBitrate = FileUploadIconHolder.p(dataSize - headerSize, durationUs);
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // A dataSize of -1 marks unknown length and gives an end of -1.
        this.dataEndPosition = dataSize != -1 ? dataStartPosition + dataSize : -1;
    }

    @Override
    public final long a(long position) {
        long offset = position - this.dataStartPosition;
        // Positions within the header map to time 0.
        if (!c() || offset <= this.headerSize) {
            return 0L;
        }
        long[] table = this.seekTable;
        // Example: dataSize 1,000,000 and offset 250,000 give 64; with table[19]=60 and
        // table[20]=70, the fraction is 0.4 and the time is 19.4% of durationUs.
        double scaledPosition = (offset * 256.0) / this.dataSize;
        int index = Util.binarySearchFloor(table, (long) scaledPosition, true, true);
        long duration = this.durationUs;
        long lowerTime = (index * duration) / 100;
        long lowerPosition = table[index];
        int next = index + 1;
        long upperTime = (duration * next) / 100;
        long upperPosition = index == 99 ? 256L : table[next];
        // Equal neighbours would divide by zero, so lowerTime is returned.
        double fraction = lowerPosition != upperPosition ? (scaledPosition - lowerPosition) / (upperPosition - lowerPosition) : 0.0d;
        return Math.round(fraction * (upperTime - lowerTime)) + lowerTime;
    }

    @Override
    public final long b() {
        return this.dataEndPosition;
    }

    @Override
    public final boolean c() {
        return this.seekTable != null;
    }

    @Override
    public final qk3 e(long timeUs) {
        if (!c()) {
            // Without a table the only seek point is time 0 at the first byte after the header.
            TimePosition start = new TimePosition(0L, this.dataStartPosition + this.headerSize);
            return new qk3(start, start);
        }
        long clampedTimeUs = Util.constrainValue(timeUs, 0L, this.durationUs);
        double percent = (clampedTimeUs * 100.0) / this.durationUs;
        double scaledPosition = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                scaledPosition = 256.0d;
            } else {
                int index = (int) percent;
                long[] table = this.seekTable;
                double lower = table[index];
                double upper = index == 99 ? 256.0d : table[index + 1];
                // Example: percent 19.5 with the same entries gives 65, about 25.4% of dataSize.
                scaledPosition = (upper - lower) * (percent - index) + lower;
            }
        }
        // Clamped so the seek lands neither in the header nor past the last byte.
        long offset = Util.constrainValue(Math.round((scaledPosition / 256.0d) * this.dataSize), this.headerSize, this.dataSize - 1L);
        TimePosition point = new TimePosition(clampedTimeUs, this.dataStartPosition + offset);
        return new qk3(point, point);
    }

    @Override
    public final int f() {
        return this.averageBitrate;
    }

    @Override
    public final long g() {
        return this.durationUs;
    }
}
