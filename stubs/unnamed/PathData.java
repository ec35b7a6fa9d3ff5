// Stand-in for AndroidSVG's SVG.PathDefinition as the library copy PathBuilder replays it.
package unnamed;

public interface PathData {
    void enumerate(PathHandler handler);
}
