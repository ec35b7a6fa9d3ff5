/*
 * Decorates an ne source with a delay in milliseconds: a(input) takes the source's result and
 * wraps it, together with the delay, in a pw3. Two instances are equal when their delay and source
 * match, and hashCode combines the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimedSource implements ne {
    public final ne source;
    public final long delayMillis;

    public TimedSource(hz0 source, long delayMillis) {
        this.source = source;
        this.delayMillis = delayMillis;
    }

    @Override
    public final lh4 a(he4 input) {
        return new pw3(this.source.a(input), this.delayMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimedSource)) {
            return false;
        }
        TimedSource ts = (TimedSource) obj;
        return ts.delayMillis == this.delayMillis && Intrinsics.areEqual(ts.source, this.source);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.delayMillis) + (this.source.hashCode() * 31);
    }
}
