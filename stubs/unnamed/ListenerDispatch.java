// Stand-in for Media3's ListenerSet.sendEvent: sends an event with its flag to the player's listeners.
package unnamed;

public interface ListenerDispatch {
    void dispatch(int eventFlag, Object event);
}
