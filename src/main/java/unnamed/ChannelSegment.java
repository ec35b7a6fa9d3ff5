/*
 * Stores a fixed run of channel cells in one atomic array, with each cell's element and state kept
 * in adjacent slots. Cancellation enters through cancelSlot, which reads the cell state and
 * retries until it reaches one it can act on. A waiter is swapped to an interrupted state with
 * casState. Its element is then cleared and completeCell runs. For the lower half of slot indices,
 * completeCell also reports the cell's global number to the owning BufferedChannel. Every accessor
 * turns a cell index into a slot index, so all callers must pass cell indices below SEGMENT_SIZE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends Segment {
    public final BufferedChannel channel;
    // Each cell takes two slots: the element at 2 * i, its state at 2 * i + 1.
    public final AtomicReferenceArray cells = new AtomicReferenceArray(ChannelCellStates.SEGMENT_SIZE * 2);

    /**
     * The segment number, the preceding segment and the int go unchanged to Segment.
     */
    public ChannelSegment(long j, ChannelSegment channelSegment, BufferedChannel bufferedChannel, int i) {
        super(j, channelSegment, i);
        this.channel = bufferedChannel;
    }

    @Override
    public final int slotCount() {
        return ChannelCellStates.SEGMENT_SIZE;
    }

    @Override
    public final void cancelSlot(int i, CoroutineContext coroutineContext) {
        int i2 = ChannelCellStates.SEGMENT_SIZE;

        boolean isUpperSlot = i >= i2;
        if (isUpperSlot) {
            i -= i2;
        }

        this.cells.get((i * 2));
        // Loops until a state is found that needs no retry.
        while (true) {
            Object state = this.getState(i);

            boolean isWaiter = (state instanceof Waiter);
            BufferedChannel bufferedChannel;
            if (isWaiter || (state instanceof BufferWaiter)) {
                Object newState = isUpperSlot ? ChannelCellStates.INTERRUPTED_SEND : ChannelCellStates.INTERRUPTED_RECEIVE;

                // A failed swap means another thread changed the state, so the loop rereads it
                // instead of overwriting that change.
                if (!this.casState(i, state, newState)) {
                    continue;
                }

                // The element is cleared only after this thread wins the swap, so a cell that
                // someone else completed keeps its element.
                this.setElement(i, null);
                // Lower-half cells pass true, which makes completeCell report the cancelled
                // receive to the channel.
                this.completeCell(i, !isUpperSlot);

                if (isUpperSlot) {
                    bufferedChannel = this.channel;
                } else {
                    return;
                }
            } else {
                boolean isDoneState = (state == ChannelCellStates.INTERRUPTED_SEND ||
                    state == ChannelCellStates.INTERRUPTED_RECEIVE);

                // A cell that is already interrupted only has its element cleared; the state is
                // left as it is.
                if (isDoneState) {
                    this.setElement(i, null);
                    if (isUpperSlot) {
                        this.channel.getClass();
                        return;
                    }
                    return;
                }
                // Resuming states are in flight, so the loop spins until they settle.
                if (state == ChannelCellStates.RESUMING_BY_BUFFER ||
                    state == ChannelCellStates.RESUMING_BY_RECEIVER) {
                    continue;
                }

                boolean isExpected = (state == ChannelCellStates.DONE_RECEIVE ||
                    state == ChannelCellStates.BUFFERED ||
                    state == ChannelCellStates.CHANNEL_CLOSED);

                if (isExpected) {
                    return;
                }

                // Any state not matched above is passed to StateErrors.illegalState.
                StateErrors.illegalState(state, "unexpected state: ");
                return;
            }

            bufferedChannel.getClass();
            return;
        }
    }

    /**
     * Compares by reference on the odd state slot, so cell 3 uses slot 7. The loop retries while
     * the slot still holds the expected value. It returns false only once another value is there.
     */
    public final boolean casState(int i, Object obj, Object obj2) {
        int j = ((i * 2) + 1);

        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.cells;
            if (atomicReferenceArray.compareAndSet(j, obj, obj2))
                return true;
        } while (atomicReferenceArray.get(j) == obj);

        return false;
    }

    public final Object getState(int i) {
        AtomicReferenceArray atomicReferenceArray = this.cells;
        return atomicReferenceArray.get((i * 2) + 1);
    }

    public final void completeCell(int cellIndex, boolean isWaiter) {
        if (isWaiter) {
            BufferedChannel channel = this.channel;
            channel.getClass();

            // Gives the cell's number across the whole channel: cell 3 of segment id 2 is 2 *
            // SEGMENT_SIZE + 3. The long cast keeps the product from overflowing int.
            long elemNum = (cellIndex + ((long) ChannelCellStates.SEGMENT_SIZE * id));
            channel.onReceiveCancelled(elemNum);
        }

        // Runs for both halves, including upper-half cells that skip the channel callback.
        onSlotCleaned();
    }

    /**
     * Elements sit at even slots and states at odd slots, so the two never overwrite each other.
     */
    public final void setElement(int i, Object obj) {
        this.cells.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.cells.set((i * 2) + 1, obj);
    }
}
