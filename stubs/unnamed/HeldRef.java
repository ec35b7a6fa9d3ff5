// Stand-in for the saved reference field type of the library copy PendingOperationContinuation.
package unnamed;

public interface HeldRef {
}
