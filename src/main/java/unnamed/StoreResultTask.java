/*
 * Runs one measurement when called. It reads the measurer and parameters from the owner, measures
 * the key between start and end, and stores the long result in the holder. The caller reads the
 * result from the holder, since the call itself returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StoreResultTask implements Function0Type {
    public final LongHolder holder;
    public final MeasureOwner owner;
    public final LayoutKey key;
    public final long start;
    public final long end;

    public StoreResultTask(LongHolder acRef, MeasureOwner owner, LayoutKey key, long start, long end) {
        this.holder = acRef;
        this.owner = owner;
        this.key = key;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object call() {
        LongHolder holderRef = this.holder;
        MeasureOwner owner = this.owner;
        // The measurer and parameters are read at call time, not at construction.
        Measurer measurer = owner.measurer;
        MeasureParams measureParams = owner.measureParams;

        long result = measurer.measure(key, this.start, measureParams, this.end);
        // Overwrites any earlier value in the holder.
        holderRef.value = result;

        return Unit.INSTANCE;
    }
}
