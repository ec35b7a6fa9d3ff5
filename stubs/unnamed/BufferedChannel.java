// Stand-in for kotlinx.coroutines' BufferedChannel as the library copy ChannelSegment notifies it.
package unnamed;

public interface BufferedChannel {
    void onReceiveCancelled(long elementIndex);
}
