// Stand-in for a Compose copy's trigger event, passed on unread.
package unnamed;

public class Trigger {
}
