// Stand-in for kotlinx.coroutines' BufferOverflow as the library copy ContentNode passes it on.
package unnamed;

public final class OverflowPolicy {
}
