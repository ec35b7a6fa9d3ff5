/*
 * An Easing that repeats an Interpolator's cycle a fixed number of times. Each cycle is the
 * interpolator's delay plus duration, kept in nanoseconds. Reverse mode plays odd-numbered cycles
 * backwards, and a start offset shifts play time forward. cyclePosition maps overall play time to
 * time within one cycle, and getValue and getVelocity pass that position to the interpolator. They
 * also pass a substitute start velocity from tailValue.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class RepeatingEasing implements Easing {
    public final byte iterations;
    public final Interpolator interpolator;
    public final RepeatMode mode;
    public final long cycleLength;
    public final long startOffset;

    public RepeatingEasing(int iterations, Interpolator interpolator, RepeatMode mode, long startOffsetMs) {
        this.iterations = (byte) iterations;
        this.interpolator = interpolator;
        this.mode = mode;
        // Fewer than one iteration fails construction.
        if (iterations < 1) {
            CoroutineLog.fail("Iterations count can't be less than 1");
            throw null;
        }
        int iIntValue = Integer.valueOf(interpolator.getDelay()).intValue();

        // Milliseconds to nanoseconds. Example: duration 300 and delay 100 give 400,000,000 ns.
        this.cycleLength = (interpolator.getDuration() + iIntValue) * 1000000L;
        this.startOffset = startOffsetMs * 1000000L;
    }

    @Override
    public final long getDuration(Value startValue, Value endValue, Value startVelocity) {
        // Example: 3 cycles of 400 ms with a 100 ms offset give 1,100 ms, in nanoseconds.
        return (this.iterations * this.cycleLength) - this.startOffset;
    }

    public final long cyclePosition(long playTime) {
        long startOff = playTime + this.startOffset;
        // Times at or before the negated offset map to the start of the first cycle.
        if (startOff <= 0) {
            return 0L;
        }
        long cycle = this.cycleLength;
        // The cycle index is capped at the last iteration, so time past the end stays in the final
        // cycle.
        long jMin = Math.min(startOff / cycle, this.iterations - 1);
        // Example in Reverse mode with a 400 ns cycle: time 500 gives index 1, an odd index, so
        // the position is 800 - 500 = 300.
        return (this.mode == RepeatMode.Restart || jMin % 2 == 0) ? startOff - (jMin * cycle) : ((jMin + 1) * cycle) - startOff;
    }

    @Override
    public final Value getValue(long playTime, Value startValue, Value endValue, Value startVelocity) {
        long jCyclePosition = cyclePosition(playTime);

        return this.interpolator.getValue(jCyclePosition, startValue, endValue, tailValue(playTime, startValue, startVelocity, endValue));
    }

    public final Value tailValue(long playTime, Value startValue, Value startVelocity, Value endValue) {
        long startOff = this.startOffset; 
        long cycle = this.cycleLength;
        // The nested call's play time plus the offset equals the cycle exactly, so it takes the
        // startVelocity branch and recursion stops after one level.
        if (playTime + startOff > cycle) {
            return getValue(cycle - startOff, startValue, endValue, startVelocity);
        }
        return startVelocity;
    }

    @Override
    public final Value getVelocity(long playTime, Value startValue, Value endValue, Value startVelocity) {
        long jCyclePosition = cyclePosition(playTime);

        return this.interpolator.getVelocity(jCyclePosition, startValue, endValue, tailValue(playTime, startValue, startVelocity, endValue));
    }
}
