// Stand-in for a value holder ValueHolder.dispatch reads: its current value.
package unnamed;

public interface FlagState {
    Object getValue();
}
