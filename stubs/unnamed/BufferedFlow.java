// Stand-in for kotlinx.coroutines' ChannelFlow as the library copy ContentNode uses it.
package unnamed;

public abstract class BufferedFlow {
}
