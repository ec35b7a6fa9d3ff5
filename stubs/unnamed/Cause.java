// Stand-in for a library copy's completion cause, passed on unread.
package unnamed;

public class Cause {
}
