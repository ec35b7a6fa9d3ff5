/*
 * Names three dispatch states, with Unknown listed first.
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
