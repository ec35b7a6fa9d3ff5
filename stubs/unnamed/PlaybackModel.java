// Stand-in for the Media3 player state whose value TaskAdapter's event hands to the listener.
package unnamed;

public class PlaybackModel {
    public Object data;
}
