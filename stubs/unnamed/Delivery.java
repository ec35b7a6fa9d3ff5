// Stand-in for the Media3 video-output holder that posts the first-frame event, with its connection to the player.
package unnamed;

public class Delivery {
    public Connection connection;
}
