// Stand-in for a Media3 session value that TaskAdapter hands on unread (Presenter).
package unnamed;

public class Presenter {
}
