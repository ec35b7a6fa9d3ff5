/*
 * Exposes the KeyMarker singleton as a shared default marker.
 */
package unnamed;

public abstract class ContextDefaults {
    public static final KeyMarker defaultMarker = KeyMarker.INSTANCE;
}
