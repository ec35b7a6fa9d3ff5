// Stand-in for Kotlin's KMappedMarker (a Kotlin collection type seen from Java).
package unnamed;

public interface MappedMarker {
}
