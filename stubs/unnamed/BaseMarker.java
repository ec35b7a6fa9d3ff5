// Stand-in for the marker interface that the library copy SourceMarker extends (origin unknown).
package unnamed;

public interface BaseMarker {
}
