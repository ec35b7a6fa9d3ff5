/*
 * Declares a marker interface extending BaseMarker with no members.
 */
package unnamed;

public interface SourceMarker extends BaseMarker {
}
