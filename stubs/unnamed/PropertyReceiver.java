// Stand-in for Compose ui's SemanticsPropertyReceiver under a readable name: set a property.
package unnamed;

public interface PropertyReceiver {
    void set(PropertyKey key, Object value);
}
