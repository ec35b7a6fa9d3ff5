/*
 * Receives np1 events via onEvent; onReset is optional and does nothing by default.
 */
package unnamed;

public interface StateListener extends wj0 {

    void onEvent(np1 event);

    default void onReset() { }
}
