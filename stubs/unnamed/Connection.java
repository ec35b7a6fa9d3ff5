// Stand-in for the Media3 player component between a video output and the player internals.
package unnamed;

public class Connection {
    public Engine engine;
}
