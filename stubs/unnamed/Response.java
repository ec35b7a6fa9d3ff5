// Stand-in for a Media3 session value that TaskAdapter hands on unread (Response).
package unnamed;

public class Response {
}
