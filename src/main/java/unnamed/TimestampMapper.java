/*
 * Shifts timestamps onto an output timeline by a fixed offset, learned from the first set
 * timestamp passed to adjust so that it maps to firstTimestamp. -9223372036854775807 marks unset
 * values. A firstTimestamp of Long.MAX_VALUE means offset 0, and Long.MAX_VALUE - 1 means each
 * thread supplies the first value through waitUntilInitialized. The two map methods take 90 kHz
 * tick values that wrap at 2^33, unwrap them near the last microsecond timestamp seen, convert
 * them to microseconds and pass them to adjust. All state is guarded by the instance monitor, and
 * adjust wakes threads that are waiting for initialization.
 */
package unnamed;

import java.math.RoundingMode;
import androidx.media3.common.util.Util;

public final class TimestampMapper {
    public long firstTimestamp;
    public long lastTimestamp;
    public long timestampOffset;
    /**
     * Holds the per-thread first timestamp that waitUntilInitialized stores and adjust reads.
     */
    public final ThreadLocal threadLocalTimestamp = new ThreadLocal<>();

    public TimestampMapper(long timestampToAdjust) {
        this.reset(timestampToAdjust);
    }

    /**
     * Unset input returns unset and changes nothing. For example, with firstTimestamp 1000 a first
     * input of 400 fixes the offset at 600 and returns 1000, and a later input of 500 returns
     * 1100.
     */
    public final synchronized long adjust(long timestamp) {
        long unset = -9223372036854775807L;

        if (timestamp != -9223372036854775807L) {
            if (!this.isInitialized()) {
                long first = this.firstTimestamp;
                // The first timestamp is supplied per thread by waitUntilInitialized
                if (first == 9223372036854775806L) {
                    Long shared = (Long) this.threadLocalTimestamp.get();
                    // Throws NullPointerException if this thread never stored a value.
                    shared.getClass();
                    first = shared.longValue();
                }
                this.timestampOffset = first - timestamp;
                // Wakes threads blocked in waitUntilInitialized.
                this.notifyAll();
            }
            // Records the raw input, before the offset; the map methods unwrap against it.
            this.lastTimestamp = timestamp;
            return timestamp + this.timestampOffset;
        }
        return unset;
    }

    public final synchronized long mapUsToAdjustedNearest(long timestamp) {
        long last;
        long unset = -9223372036854775807L;

        if (timestamp == unset) {
            return unset;
        }
        last = this.lastTimestamp;
        if (last != unset) {
            // Pick the 33-bit wrap of the 90 kHz value closest to the last timestamp
            long lastTicks = Util.scaleLargeValue(last, 90000L, 1000000L, RoundingMode.DOWN);
            // Dividing 2^32 + lastTicks by 2^33 rounds lastTicks to the nearest wrap count. For
            // example, with lastTicks = 2^33 + 10 and timestamp 5, wraps is 1, lower is 5 and
            // upper is 2^33 + 5, so upper is chosen; on a tie upper also wins.
            long wraps = (4294967296L + lastTicks) / 8589934592L;
            long lower = ((wraps - 1) * 8589934592L) + timestamp;
            long upper = timestamp + (wraps * 8589934592L);
            timestamp = Math.abs(lower - lastTicks) < Math.abs(upper - lastTicks) ? lower : upper;
        }

        // Ticks become microseconds, rounded down, before the offset is applied.
        return this.adjust(Util.scaleLargeValue(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long mapUsToAdjustedFloor(long timestamp) {
        long last;
        long unset = -9223372036854775807L;

        if (timestamp == unset) {
            return unset;
        }
        last = this.lastTimestamp;
        if (last != unset) {
            // Pick the smallest 33-bit wrap of the 90 kHz value not below the last timestamp
            long lastTicks = Util.scaleLargeValue(last, 90000L, 1000000L, RoundingMode.DOWN);
            long wrapBase = (lastTicks / 8589934592L) * 8589934592L;
            long lower = wrapBase + timestamp;
            long upper = wrapBase + 8589934592L + timestamp;
            // For example, with lastTicks = 2^33 + 10, timestamp 5 gives lower 2^33 + 5, which is
            // below lastTicks, so the result is 2^34 + 5; timestamp 20 keeps 2^33 + 20.
            timestamp = lower >= lastTicks ? lower : upper;
        }

        return this.adjust(Util.scaleLargeValue(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long getTimestampOrUnset() {
        long timestamp;
        timestamp = this.firstTimestamp;

        // Both MAX sentinels are reported as unset, not as real timestamps.
        if (timestamp == Long.MAX_VALUE || timestamp == 9223372036854775806L) {
            timestamp = -9223372036854775807L;
        }

        return timestamp;
    }

    public final synchronized boolean isInitialized() {
        return this.timestampOffset != -9223372036854775807L;
    }

    public final synchronized void reset(long firstTimestamp) {
        this.firstTimestamp = firstTimestamp;
        // With Long.MAX_VALUE, the mapper counts as initialized at once and adjust passes values
        // through unchanged.
        this.timestampOffset = firstTimestamp == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastTimestamp = -9223372036854775807L;
    }

    /**
     * Requires firstTimestamp to be Long.MAX_VALUE - 1; checkStateAssert fails otherwise. With
     * traceCallers set, it stores timeoutMs as this thread's first timestamp and returns without
     * blocking; otherwise it waits until adjust fixes the offset.
     */
    public final synchronized void waitUntilInitialized(long timeoutMs, boolean traceCallers) throws InterruptedException {
        boolean shared = false;

        if (this.firstTimestamp == 9223372036854775806L) {
            shared = true;
        }

        MediaUtil.checkStateAssert(shared);

        if (this.isInitialized()) {
            return;
        }

        if (traceCallers) {
            this.threadLocalTimestamp.set(timeoutMs);
        } else {
            while (!this.isInitialized()) {
                // Waiting in a loop rechecks the condition after spurious or unrelated wakeups;
                // wait releases the monitor so adjust can run.
                this.wait();
            }
        }
    }
}
