// Stand-in for kotlinx.coroutines' WaiterEB (a waiter stored while the buffer expands).
package unnamed;

public interface BufferWaiter {
}
