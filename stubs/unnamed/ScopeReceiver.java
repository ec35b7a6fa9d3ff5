// Stand-in for a receiver that TypedFunction kinds 11 and 24 take and leave alone.
package unnamed;

public interface ScopeReceiver {
}
