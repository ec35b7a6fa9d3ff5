// Stand-in for kotlinx.coroutines' BufferedChannel cell states and segment size (BufferedChannelKt).
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class ChannelCellStates {
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.bufferedChannel.segmentSize", 32, 1, Integer.MAX_VALUE);
    /**
     * Fresh Symbol objects: identity checks against kotlinx's own cell states never match them.
     */
    public static final Symbol BUFFERED = new Symbol("BUFFERED");
    public static final Symbol RESUMING_BY_RECEIVER = new Symbol("RESUMING_BY_RCV");
    public static final Symbol RESUMING_BY_BUFFER = new Symbol("RESUMING_BY_EB");
    public static final Symbol DONE_RECEIVE = new Symbol("DONE_RCV");
    public static final Symbol INTERRUPTED_SEND = new Symbol("INTERRUPTED_SEND");
    public static final Symbol INTERRUPTED_RECEIVE = new Symbol("INTERRUPTED_RCV");
    public static final Symbol CHANNEL_CLOSED = new Symbol("CHANNEL_CLOSED");
}
