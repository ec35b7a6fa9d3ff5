// Stand-in for an event a Compose copy collects.
package unnamed;

public class CollectedEvent {
}
