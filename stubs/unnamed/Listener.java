// Stand-in for a Media3 session value that TaskAdapter hands on unread (Listener).
package unnamed;

public class Listener {
}
