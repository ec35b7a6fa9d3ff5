// Stand-in for a Media3 session value that TaskAdapter hands on unread (Request).
package unnamed;

public class Request {
    public Cancellable task;
}
