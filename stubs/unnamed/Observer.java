// Stand-in for a Compose copy's observer.
package unnamed;

public class Observer {
}
