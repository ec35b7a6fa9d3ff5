// Stand-in for a library copy's state built from a map (TypedFunction kind 25).
package unnamed;

import java.util.Map;

public class MapState {
    public final Map data;

    public MapState(Map data) {
        this.data = data;
    }
}
