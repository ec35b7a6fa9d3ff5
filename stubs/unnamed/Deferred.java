// Stand-in for kotlinx.coroutines' Deferred as a library copy holds it.
package unnamed;

public interface Deferred extends Cancellable {
}
